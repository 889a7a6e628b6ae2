package anime;

import com.pelnovik.data.local.Favorite;

import app.ads.AnimeListAdapter;
import io.reactivex.rxjava3.functions.Action;
import models.AnimeEntry;

/**
 * Background work on an anime of the user's list, run off the main thread. Kind 0 takes the anime off the list kept on
 * the device.
 */
public final class AnimeAction implements Action {
    public final int kind;
    public final AnimeListAdapter.ViewHolder holder;
    public final AnimeEntry entry;

    public AnimeAction(int kind, AnimeListAdapter.ViewHolder holder, AnimeEntry entry) {
        this.kind = kind;
        this.holder = holder;
        this.entry = entry;
    }

    @Override
    public void run() {
        if (kind == 0) {
            holder.owner.repository.favoritesDao.delete(Integer.parseInt(entry.getId()), Favorite.ANIME);
        }
    }
}
