package dialogs;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.ads.DetailsLauncher;
import media.MediaItem;

/** A tap on a serie card of a list ({@code kind} is the list): the movie's details screen opens. */
public final class SeriesClickListener implements View.OnClickListener {
    public final int kind;
    public final RecyclerView.ViewHolder holder;
    public final MediaItem media;

    public SeriesClickListener(int kind, RecyclerView.ViewHolder holder, MediaItem media) {
        this.kind = kind;
        this.holder = holder;
        this.media = media;
    }

    @Override
    public void onClick(View v) {
        DetailsLauncher.open(holder.itemView.getContext(), media);
    }
}
