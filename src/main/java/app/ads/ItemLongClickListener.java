/*
 * Shows the long-pressed item's title, or its name on the pinned path, in a short toast. Four list
 * adapters share this listener. The kind code says which view holder type it was given, so it can
 * reach that adapter's context through the holder's outer field.
 */
package app.ads;

import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import media.MediaItem;

public final class ItemLongClickListener implements View.OnLongClickListener {
  /**
   * 0 means a SelectedItemAdapter holder, 1 a MediaListAdapter holder, 2 an AnimeListAdapter
   * holder, and any other value a PinnedItemAdapter holder; a holder of another type throws
   * ClassCastException on long press.
   */
  public final int kind;
  public final RecyclerView.ViewHolder holder;
  public final MediaItem media;

  public ItemLongClickListener(
      RecyclerView.ViewHolder resourceHolder, MediaItem resourceItem, int code) {
    this.kind = code;
    this.holder = resourceHolder;
    this.media = resourceItem;
  }

  public boolean onLongClick(View v) {
    MediaItem item = this.media;
    switch (kind) {
      case 0:
        // Concatenating with "" turns a null title into the text "null" instead of failing.
        Toast.makeText(
                ((SelectedItemAdapter.SelectedItemViewHolder) holder).outer.context,
                "" + item.getTitle(),
                Toast.LENGTH_SHORT)
            .show();
        break;
      case 1:
        Toast.makeText(
                ((MediaListAdapter.MediaViewHolder) holder).outer.context,
                "" + item.getTitle(),
                Toast.LENGTH_SHORT)
            .show();
        break;
      case 2:
        Toast.makeText(
                ((AnimeListAdapter.AnimeListHolder) holder).outer.context,
                "" + item.getTitle(),
                Toast.LENGTH_SHORT)
            .show();
        break;
      default:
        Toast.makeText(
                ((PinnedItemAdapter.PinnedViewHolder) holder).outer.context,
                "" + item.getName(),
                Toast.LENGTH_SHORT)
            .show();
    }
    // True consumes the long press, so the view does not deliver a click when the press ends.
    return true;
  }
}
