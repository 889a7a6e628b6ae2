/*
 * RxJava observer that shows a short "Removed From Watchlist" toast in the owning adapter's
 * context for each emitted item. The item must be a WatchlistEntry, or the cast throws. The
 * subscribe, complete and error callbacks are empty, so a failed stream shows nothing to the user.
 */
package app.ads;

import android.widget.Toast;

import org.jetbrains.annotations.NotNull;

import app.ads.ItemAdapter.ConstantsHolderK;
import app.stream.WatchlistEntry;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

public final class WatchlistObserver implements Observer {

   public final ConstantsHolderK.ObserverHolder holder;

   @Override
   public final void onNext(@NotNull Object t) {
      WatchlistEntry promoSession = (WatchlistEntry) t;
      Toast.makeText(this.holder.item.owner.context, "Removed From Watchlist", Toast.LENGTH_SHORT).show();
   }

   @Override
   public final void onSubscribe(@NotNull Disposable d) {
   }

   @Override
   public final void onComplete() {
   }

   @Override
   public final void onError(@NotNull Throwable e) {
   }

   public WatchlistObserver(ConstantsHolderK.ObserverHolder holder) {
      super();
      this.holder = holder;
   }
}
