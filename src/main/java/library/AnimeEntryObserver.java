/*
 * Receives a kept anime's server lookup as an RxJava Observer: each anime emitted starts the
 * details screen, a failure shows a short toast, and subscribe and completion do nothing. It
 * reaches the Context through the card's holder and its adapter (holder.outer.context).
 */
package library;

import android.content.Intent;
import android.widget.Toast;

import com.pelnovik.ui.animes.AnimeDetailsActivity;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import media.MediaItem;

/** A kept anime's card, looked up on the server: the anime it returns opens in its details screen. */
public final class AnimeEntryObserver implements Observer<MediaItem> {
    public final AnimeEntryAdapter.ItemViewHolder holder;

    public AnimeEntryObserver(AnimeEntryAdapter.ItemViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(MediaItem anime) {
        Intent intent = new Intent(holder.outer.context, AnimeDetailsActivity.class);
        // The details screen gets the anime under the key "movie".
        intent.putExtra("movie", anime);
        holder.outer.context.startActivity(intent);
    }

    @Override
    public void onError(Throwable e) {
        Toast.makeText(holder.outer.context, "Could not load the anime", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onComplete() {
    }
}
