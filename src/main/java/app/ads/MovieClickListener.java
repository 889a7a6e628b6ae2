package app.ads;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import media.MediaItem;

/** A tap on a movie card of a list ({@code kind} is the list): the movie's details screen opens. */
public final class MovieClickListener implements View.OnClickListener {
    public final int kind;
    public final RecyclerView.ViewHolder holder;
    public final MediaItem media;

    public MovieClickListener(int kind, RecyclerView.ViewHolder holder, MediaItem media) {
        this.kind = kind;
        this.holder = holder;
        this.media = media;
    }

    @Override
    public void onClick(View v) {
        DetailsLauncher.open(holder.itemView.getContext(), media);
    }
}
