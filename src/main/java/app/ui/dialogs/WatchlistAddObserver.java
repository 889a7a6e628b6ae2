/*
 * An RxJava observer that turns each value the add emits into a short toast, shown through the
 * context of the row holder's adapter.
 */
package app.ui.dialogs;

import android.widget.Toast;

import com.pelnovik.R;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

/** Says an episode row's title was added to the watchlist; a failed add shows nothing. */
public final class WatchlistAddObserver implements Observer<Object> {
    public final EpisodeAdapter.EpisodeViewHolder holder;

    public WatchlistAddObserver(EpisodeAdapter.EpisodeViewHolder holder) {
        this.holder = holder;
    }

    /**
     * The Disposable is not kept, so nothing here can cancel the add.
     */
    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(Object result) {
        // A source that emits several values shows one toast for each value.
        Toast.makeText(holder.adapter.context, R.string.added_to_watchlist, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onComplete() {
    }
}
