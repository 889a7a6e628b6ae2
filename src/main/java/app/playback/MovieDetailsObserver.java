/*
 * Opens MovieDetailsActivity for each item the subscribed stream emits. The item is put under the
 * "movie" extra and the activity is started from the launcher helper's context. Subscription,
 * error and completion are ignored.
 */
package app.playback;

import android.content.Intent;

import com.pelnovik.ui.moviedetails.MovieDetailsActivity;

import media.MediaItem;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import org.jetbrains.annotations.NotNull;

public final class MovieDetailsObserver implements Observer {
    public final ItemActionHelper.StreamLauncher parent;

    public MovieDetailsObserver(ItemActionHelper.StreamLauncher parent) {
        this.parent = parent;
    }

    @Override
    public final void onSubscribe(@NotNull Disposable disposable) {
    }

    @Override
    public final void onNext(@NotNull Object o) {
        // Each emission must be a MediaItem, otherwise this cast throws ClassCastException.
        MediaItem movie = (MediaItem) o;
        ItemActionHelper.StreamLauncher launcher;
        Intent intent = new Intent((launcher = this.parent).helper.context, MovieDetailsActivity.class);
        intent.putExtra("movie", movie);
        launcher.helper.context.startActivity(intent);
    }

    @Override
    public final void onError(@NotNull Throwable e) {
    }

    @Override
    public final void onComplete() {
    }
}
