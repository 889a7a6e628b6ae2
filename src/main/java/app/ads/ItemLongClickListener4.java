package app.ads;

import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import media.MediaItem;

/**
 * kind selects the holder cast: 0 expects AnimeListAdapter.AnimeListHolder and any other value
 * expects MediaListAdapter2.ItemViewHolder (the Movies row's card).
 */
public final class ItemLongClickListener4 implements View.OnLongClickListener {
    public final int kind;
    public final RecyclerView.ViewHolder holder;
    public final MediaItem item;

    public ItemLongClickListener4(RecyclerView.ViewHolder holder, MediaItem item, int kind) {
        this.kind = kind;
        this.holder = holder;
        this.item = item;
    }

    @Override
    public boolean onLongClick(View v) {
        switch (kind) {
            default:
                Toast.makeText(((MediaListAdapter2.ItemViewHolder) holder).parent.context, "" + item.getTitle(), Toast.LENGTH_SHORT).show();
                break;
            case 0:
                Toast.makeText(((AnimeListAdapter.AnimeListHolder) holder).outer.context, "" + item.getTitle(), Toast.LENGTH_SHORT).show();
                break;
        }
        // Returning true consumes the long press, so the view does not perform a normal click on
        // release.
        return true;
    }
}
