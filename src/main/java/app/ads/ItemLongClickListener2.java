package app.ads;

import android.view.View;
import android.widget.Toast;

import media.MediaItem;

/**
 * Long-press handler for top-ten rows that toasts the item title.
 */
public final class ItemLongClickListener2 implements View.OnLongClickListener {
    public final TopTenAdapter.TopTenViewHolder holder;
    public final MediaItem item;

    public ItemLongClickListener2(TopTenAdapter.TopTenViewHolder holder, MediaItem item) {
        this.holder = holder;
        this.item = item;
    }

    @Override
    public boolean onLongClick(View v) {
        // The empty-string prefix turns a null title into the text "null" rather than throwing.
        Toast.makeText(holder.outer.context, "" + item.getTitle(), Toast.LENGTH_SHORT).show();

        // Returning true consumes the long press, so the view does not deliver a click when the press ends.
        return true;
    }
}
