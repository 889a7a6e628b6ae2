package app.movies;

import android.content.Intent;

import org.jetbrains.annotations.NotNull;

import com.pelnovik.ui.moviedetails.MovieDetailsActivity;

import app.ads.MovieListAdapter;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import media.MediaItem;

/**
 * Opens the movie details screen for the movie a list row loaded by its id. A failed load opens nothing.
 */
public final class MovieLoadCallback implements Observer<MediaItem> {
    public final MovieListAdapter.MovieCallback owner;

    public MovieLoadCallback(MovieListAdapter.MovieCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onSubscribe(@NotNull Disposable d) {
    }

    @Override
    public void onNext(@NotNull MediaItem movie) {
        Intent intent = new Intent(owner.owner.context, MovieDetailsActivity.class);
        intent.putExtra("movie", movie);
        owner.owner.context.startActivity(intent);
    }

    @Override
    public void onError(@NotNull Throwable e) {
    }

    @Override
    public void onComplete() {
    }
}
