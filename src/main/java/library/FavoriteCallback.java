/*
 * Reports the outcome of one history-removal request through an RxJava observer. The subscription
 * joins the handler owner's disposables so it is dropped along with them. A result shows a fixed
 * confirmation message, and an error shows the throwable's own message.
 */
package library;

import androidx.annotation.NonNull;

import app.library.FavoriteHelper;
import app.ui.ImageUtils;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import results.OperationResult;

/** The server's answer to a title taken off the watching history: the user is told whether it went. */
public class FavoriteCallback implements Observer<OperationResult> {
    public final FavoriteHelper.HistoryItemHandler holder;

    public FavoriteCallback(FavoriteHelper.HistoryItemHandler holder) {
        this.holder = holder;
    }

    @Override
    public void onSubscribe(@NonNull Disposable d) {
        // Adding the disposable to the owner's set lets the request be cancelled with the owner's
        // other work; the observer keeps no copy of it.
        holder.owner.disposables.add(d);
    }

    @Override
    public void onNext(@NonNull OperationResult result) {
        ImageUtils.showMessage(holder.itemView.getContext(), "Removed From History");
    }

    @Override
    public void onError(@NonNull Throwable e) {
        ImageUtils.showMessage(holder.itemView.getContext(), e.getMessage());
    }

    @Override
    public void onComplete() {
    }
}
