// The app's own outlined helper (shrinker-renamed); no library has this class.
package androidx.fragment.app;

import app.comments.CommentAdapter;
import app.media.HistoryItem;
import com.pelnovik.data.local.Favorite;
import com.pelnovik.ui.moviedetails.MovieDetailsActivity;
import com.pelnovik.ui.viewmodels.SerieDetailViewModel;

import io.reactivex.rxjava3.functions.Action;

/**
 * Two small callbacks, told apart by {@code kind}: 2, the movie comments dialog's listener, told when a comment
 * was deleted (the title's comments are loaded again); 3, the action that puts a serie on the local watchlist
 * (run off the main thread by the caller).
 */
public final class h_2 implements Action, CommentAdapter.ItemClickListener {
    public final int kind;
    public final Object first;
    public final Object second;

    public h_2(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void onItemClick() {
        // kind 2
        MovieDetailsActivity activity = (MovieDetailsActivity) first;
        activity.commentsViewModel.loadComments(Integer.parseInt((String) second));
    }

    @Override
    public void run() {
        switch (kind) {
            case 3: {
                SerieDetailViewModel viewModel = (SerieDetailViewModel) first;
                HistoryItem serie = (HistoryItem) second;
                viewModel.repository.favoritesDao.insert(new Favorite(Integer.parseInt(serie.getId()),
                        Favorite.SERIE, serie.getName(), serie.getPosterPath()));
                return;
            }
            default:
                throw new IllegalStateException("kind " + kind);
        }
    }
}
