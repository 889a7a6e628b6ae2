package app.search;

import android.content.Intent;

import org.jetbrains.annotations.NotNull;

import com.pelnovik.ui.moviedetails.MovieDetailsActivity;

import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.Disposable;
import media.MediaItem;

/**
 * Opens the movie details screen for the movie a search row looked up (as SerieDetailsObserver does for a
 * serie). A failed lookup opens nothing.
 */
public final class MovieLookupObserver implements SingleObserver<MediaItem> {
    public final AdUnitConfig.AdUnitDefaults owner;

    public MovieLookupObserver(AdUnitConfig.AdUnitDefaults owner) {
        this.owner = owner;
    }

    @Override
    public void onSubscribe(@NotNull Disposable d) {
    }

    @Override
    public void onSuccess(@NotNull MediaItem movie) {
        Intent intent = new Intent(owner.parent.context, MovieDetailsActivity.class);
        intent.putExtra("movie", movie);
        owner.parent.context.startActivity(intent);
    }

    @Override
    public void onError(@NotNull Throwable e) {
    }
}
