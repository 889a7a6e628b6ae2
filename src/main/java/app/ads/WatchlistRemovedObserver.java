/*
 * RxJava observer that confirms a watchlist removal by showing a short toast on the item adapter's
 * activity each time a response arrives.
 */
package app.ads;

import android.widget.Toast;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.core.Observer;
import session.UserSession;

import org.jetbrains.annotations.NotNull;

public final class WatchlistRemovedObserver implements Observer {
    public final ItemAdapter.ConstantsHolderK owner;

    @Override
    public void onSubscribe(@NotNull Disposable d) {

    }

    @Override
    public void onNext(@NotNull Object t) {
        // The cast only checks the type; no field of the session is read before the toast.
        UserSession response = (UserSession) t;
        Toast.makeText(owner.itemAdapter.activity, "Removed From Watchlist", Toast.LENGTH_SHORT)
                .show();
    }

    /**
     * Failures are dropped silently; nothing is shown or logged.
     */
    @Override
    public void onError(@NotNull Throwable e) {

    }

    @Override
    public void onComplete() {

    }

    public WatchlistRemovedObserver(ItemAdapter.ConstantsHolderK owner) {
        this.owner = owner;
    }
}
