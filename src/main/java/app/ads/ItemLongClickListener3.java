/*
 * Handles a long press on a list row by showing a short toast with an id. Mode 0 shows the TMDB id
 * through a serie-list holder; any other mode treats the item as an Episode and shows its id
 * through an item-action holder.
 */
package app.ads;

import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import models.Episode;
import media.MediaItem;
import app.playback.ItemActionHelper;

public final class ItemLongClickListener3 implements View.OnLongClickListener {
    public final MediaItem item;
    public final int mode;
    public final RecyclerView.ViewHolder holder;


    public ItemLongClickListener3(RecyclerView.ViewHolder holder, MediaItem item, int mode) {
        this.mode=mode;
        this.holder = holder;
        this.item = item;

    }

    @Override
    public final boolean onLongClick(View v) {
        switch (mode){
            case 0:
             // The holder must be a SerieClickHandler here; the "" + prefix turns the id into
             // text.
             Toast.makeText(((SerieListAdapter.SerieClickHandler) holder).getAdapter().context,
                "" + item.getTmdbId(),
                Toast.LENGTH_SHORT).show();
                // Returning true consumes the long press, so the view does not deliver a click when the press ends.
                return true;

            default:
               // At runtime the holder must be an ItemActionHandler and the item an Episode, or
               // these casts throw ClassCastException.
               ItemActionHelper.ItemActionHandler handler = (ItemActionHelper.ItemActionHandler) holder;
               Episode episode = (Episode) (Object) item;
                Toast.makeText(handler.getAdapter().context, "" + episode.getId(), Toast.LENGTH_SHORT).show();
                return true;

        }
    }
}
