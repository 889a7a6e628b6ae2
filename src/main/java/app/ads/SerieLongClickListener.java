package app.ads;

import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import media.MediaItem;

/**
 * A long press on a serie card of a list: a short toast with the title's name. The press is consumed, so the card does not also open.
 * {@code code} is the list the card is in (3: the pinned list, which shows the name rather than the title).
 */
public final class SerieLongClickListener implements View.OnLongClickListener {
    public final RecyclerView.ViewHolder holder;
    public final MediaItem media;
    public final int code;

    public SerieLongClickListener(RecyclerView.ViewHolder holder, MediaItem media, int code) {
        this.holder = holder;
        this.media = media;
        this.code = code;
    }

    @Override
    public boolean onLongClick(View v) {
        String name = code == 3 && media.getName() != null ? media.getName() : media.getTitle();
        Toast.makeText(holder.itemView.getContext(), "" + name, Toast.LENGTH_SHORT).show();
        return true;
    }
}
