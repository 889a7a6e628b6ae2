/*
 * Shows a short toast naming the long-pressed item, with kind choosing which holder and item types
 * the fields are cast to and which text is shown: the alternate title for kind 0, the title for
 * kind 1, and a cast member's name for any other kind. Every branch returns true.
 */
package app.ads;

import android.os.Parcelable;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import app.cast.CastItem;
import app.download.CastAdapter;
import media.MediaItem;

public final class ItemLongClickListener5
        implements View.OnLongClickListener {
    public final int kind;
    public final RecyclerView.ViewHolder holder;
    public final Parcelable item;

    public ItemLongClickListener5(RecyclerView.ViewHolder holder, Parcelable item, int kind) {
        this.kind = kind;
        this.holder = holder;
        this.item = item;
    }

    @Override
    public final boolean onLongClick(View v) {

        switch (kind) {

            case 0: {
                AnimeListAdapter2.AnimeListAdapterHandler handler =
                        (AnimeListAdapter2.AnimeListAdapterHandler) holder;

                MediaItem media = (MediaItem) item;

                // Concatenating with an empty string turns a null title into the text null instead
                // of failing.
                Toast.makeText(
                        handler.adapter.context,
                        "" + media.getAltTitle(),
                        Toast.LENGTH_SHORT
                ).show();

                // Returning true reports the long click as consumed, so no click follows on release.
                return true;
            }

            case 1: {
                AnimeListAdapter.AnimeListHolder h =
                        (AnimeListAdapter.AnimeListHolder) holder;

                MediaItem media = (MediaItem) item;

                Toast.makeText(
                        h.adapter.context,
                        "" + media.getTitle(),
                        Toast.LENGTH_SHORT
                ).show();

                return true;
            }

            // Any kind other than 0 or 1 lands here, so holder and item must then be a cast holder
            // and a cast item.
            default: {
                CastAdapter.CastViewHolder h =
                        (CastAdapter.CastViewHolder) holder;

                CastItem cast = (CastItem) item;

                Toast.makeText(
                        h.adapter.context,
                        "" + cast.getName(),
                        Toast.LENGTH_SHORT
                ).show();

                return true;
            }
        }
    }
}
