package app.movies;

import androidx.annotation.NonNull;

import app.ads.DetailsLauncher;
import app.ads.MovieListAdapter;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import media.MediaItem;

/**
 * A tapped title's details, fetched whole: its details screen opens with them (by the title's type). A failed
 * fetch opens nothing.
 */
public final class MovieListCallbacks implements Observer<MediaItem> {
    public final MovieListAdapter.ViewHolder holder;

    public MovieListCallbacks(MovieListAdapter.ViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onSubscribe(@NonNull Disposable d) {
    }

    @Override
    public void onNext(@NonNull MediaItem details) {
        DetailsLauncher.open(holder.itemView.getContext(), details);
    }

    @Override
    public void onError(@NonNull Throwable e) {
        timber.log.Timber.i("details: %s", e.getMessage());
    }

    @Override
    public void onComplete() {
    }
}
