package app.ui.dialogs;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.ads.DetailsLauncher;
import media.MediaItem;

/** A tap on a card of a ranked list ({@code kind} is the list): the details screen of the title's type opens. */
public final class MediaClickListener implements View.OnClickListener {
    public final int kind;
    public final RecyclerView.ViewHolder holder;
    public final MediaItem media;

    public MediaClickListener(int kind, RecyclerView.ViewHolder holder, MediaItem media) {
        this.kind = kind;
        this.holder = holder;
        this.media = media;
    }

    @Override
    public void onClick(View v) {
        DetailsLauncher.open(holder.itemView.getContext(), media);
    }
}
