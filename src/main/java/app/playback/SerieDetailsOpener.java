/*
 * Receives a media item from a reactive stream and opens the series details screen for it, putting
 * the item in the "movie" extra and starting the activity from the helper's context. Completion,
 * subscription and error events are ignored.
 */
package app.playback;

import android.content.Intent;

import com.pelnovik.ui.seriedetails.SerieDetailsActivity;

import reactive.ItemHandler;
import io.reactivex.rxjava3.disposables.Disposable;
import media.MediaItem;

import org.jetbrains.annotations.NotNull;

public final class SerieDetailsOpener implements ItemHandler {
    public final ItemActionHelper.StreamLauncher owner;

    @Override
    public final void onNext(@NotNull final Object item) {
        // Any emitted object that is not a MediaItem throws ClassCastException here.
        final MediaItem movie = (MediaItem) item;
        final ItemActionHelper.StreamLauncher owner = this.owner;
        final Intent intent = new Intent(owner.helper.context, SerieDetailsActivity.class);
        intent.putExtra("movie", movie);
        owner.helper.context.startActivity(intent);
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onSubscribe(@NotNull final Disposable disposable) {
    }

    @Override
    public final void onError(@NotNull final Throwable error) {
    }

    public SerieDetailsOpener(final ItemActionHelper.StreamLauncher owner) {
        this.owner = owner;
    }
}
