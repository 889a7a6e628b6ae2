package app.dispatch;

import com.pelnovik.data.local.Favorite;
import com.pelnovik.ui.viewmodels.AnimeViewModel;

import io.reactivex.rxjava3.functions.Action;
import media.MediaItem;
import models.AnimeEntry;

/**
 * Background actions of the anime screen, told apart by {@code kind} (the caller runs them off the main thread):
 * 2 takes the anime {@code second} (its entry, or the title itself) off the local watchlist of the view model
 * {@code first}.
 */
public final class RemoveWatchlistTask implements Action {
    public final int kind;
    public final Object first;
    public final Object second;

    public RemoveWatchlistTask(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void run() {
        switch (kind) {
            case 2: {
                AnimeViewModel viewModel = (AnimeViewModel) first;
                String id = second instanceof AnimeEntry ? ((AnimeEntry) second).getId() : ((MediaItem) second).getId();
                viewModel.apiService.favoritesDao.delete(Integer.parseInt(id), Favorite.ANIME);
                return;
            }
            default:
                throw new IllegalStateException("kind " + kind);
        }
    }
}
