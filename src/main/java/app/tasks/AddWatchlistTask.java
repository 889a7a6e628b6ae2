package app.tasks;

import com.pelnovik.data.local.Favorite;
import com.pelnovik.ui.seriedetails.SerieDetailsActivity;
import com.pelnovik.ui.viewmodels.AnimeViewModel;

import app.comments.CommentAdapter;
import io.reactivex.rxjava3.functions.Action;
import media.MediaItem;
import models.AnimeEntry;

/**
 * Two arms by {@code kind}. 4: a serie's comments list changed (a comment of it was deleted), so the screen loads
 * the serie's comments again ({@code first} the SerieDetailsActivity, {@code second} the serie id). 5: the action
 * that puts the anime {@code second} (its entry, or the title itself) on the local watchlist of the view model
 * {@code first}, run off the main thread by the caller.
 */
public final class AddWatchlistTask implements CommentAdapter.ItemClickListener, Action {
    public final int kind;
    public final Object first;
    public final Object second;

    public AddWatchlistTask(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void onItemClick() {
        SerieDetailsActivity activity = (SerieDetailsActivity) first;
        activity.commentsViewModel.loadComments(Integer.parseInt((String) second));
    }

    @Override
    public void run() {
        AnimeViewModel viewModel = (AnimeViewModel) first;
        Favorite favorite;
        if (second instanceof AnimeEntry) {
            favorite = ((AnimeEntry) second).toFavorite();
        } else {
            MediaItem anime = (MediaItem) second;
            favorite = new Favorite(Integer.parseInt(anime.getId()), Favorite.ANIME, anime.getTitle(),
                    anime.getPosterPath());
        }
        viewModel.apiService.favoritesDao.insert(favorite);
    }
}
