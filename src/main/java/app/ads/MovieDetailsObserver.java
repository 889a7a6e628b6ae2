package app.ads;

import android.content.Intent;

import com.pelnovik.ui.moviedetails.MovieDetailsActivity;

import org.jetbrains.annotations.NotNull;

import media.MediaItem;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.core.Observer;
import app.ui.DialogHelper;

/**
 * Receives a media lookup result and opens its details screen. Any error shows the no-stream
 * dialog instead.
 */
public final class MovieDetailsObserver implements Observer {
    public final MovieListAdapter.ConstantsHolderK owner;

    @Override
    public final void onSubscribe(@NotNull Disposable disposable) {
    }

    @Override
    public final void onNext(Object obj) {
        if (this.itemOwner != null) {
            this.itemOwner.outer.notifyDataSetChanged();
            return;
        }
        // Each emission starts its own details activity.
        MediaItem mediaItem = (MediaItem) obj;
        MovieListAdapter movieListAdapter = this.owner.outer;
        Intent intent = new Intent(movieListAdapter.context, MovieDetailsActivity.class);
        intent.putExtra("movie", mediaItem);
        movieListAdapter.context.startActivity(intent);
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onError(Throwable th) {
        DialogHelper.showNoStreamDialog(this.owner != null ? this.owner.outer.context : this.itemOwner.outer.context);
    }

    public MovieDetailsObserver(MovieListAdapter.ConstantsHolderK constantsHolderK) {
        this.owner = constantsHolderK;
    }

    /** The card of an item row whose progress the arm removed (null when a movie row asked). */
    public ItemAdapter.ConstantsHolderK itemOwner;

    /**
     * For a removal from an item row (the continue-watching cards): the row's adapter is redrawn once the server
     * answers; a failure shows the no-stream dialog.
     */
    public MovieDetailsObserver(ItemAdapter.ConstantsHolderK itemOwner) {
        this.owner = null;
        this.itemOwner = itemOwner;
    }
}
