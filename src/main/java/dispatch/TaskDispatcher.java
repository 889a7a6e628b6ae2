package dispatch;

import com.pelnovik.data.local.Favorite;
import com.pelnovik.ui.viewmodels.MovieDetailViewModel;

import io.reactivex.rxjava3.functions.Action;
import media.MediaItem;

/**
 * Background actions of the details screens, told apart by {@code kind} (the caller runs them off the main
 * thread): 3 puts the movie {@code second} on the local watchlist of the view model {@code first}.
 */
public final class TaskDispatcher implements Action {
    public final int kind;
    public final Object first;
    public final Object second;

    public TaskDispatcher(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void run() {
        switch (kind) {
            case 3: {
                MovieDetailViewModel viewModel = (MovieDetailViewModel) first;
                MediaItem movie = (MediaItem) second;
                viewModel.repository.favoritesDao.insert(new Favorite(Integer.parseInt(movie.getId()),
                        Favorite.MOVIE, movie.getTitle(), movie.getPosterPath()));
                return;
            }
            default:
                throw new IllegalStateException("kind " + kind);
        }
    }
}
