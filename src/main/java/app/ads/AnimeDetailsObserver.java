/*
 * Opens the details screen for a media item delivered through the ItemHandler callbacks. Each
 * onNext casts the value to MediaItem and starts AnimeDetailsActivity from owner.owner.context,
 * with the item under the "movie" extra. A value that is not a MediaItem makes the cast throw.
 * Subscription, completion and errors need no action here.
 */
package app.ads;

import android.content.Intent;

import com.pelnovik.ui.animes.AnimeDetailsActivity;

import reactive.ItemHandler;
import io.reactivex.rxjava3.disposables.Disposable;
import media.MediaItem;

import org.jetbrains.annotations.NotNull;

public final class AnimeDetailsObserver implements ItemHandler {

    public final CommentsAdapter.CommentsLoader owner;

    public AnimeDetailsObserver(CommentsAdapter.CommentsLoader owner) {
        this.owner = owner;
    }

    @Override
    public void onSubscribe(@NotNull Disposable d) {

    }

    @Override
    public void onNext(Object o) {
        MediaItem movie = (MediaItem) o;
        Intent playerIntent = new Intent(owner.owner.context, AnimeDetailsActivity.class);
        playerIntent.putExtra("movie", movie);
        owner.owner.context.startActivity(playerIntent);
    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onError(Throwable e) {

    }
}
