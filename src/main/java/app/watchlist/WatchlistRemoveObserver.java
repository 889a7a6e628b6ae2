package app.watchlist;

import androidx.annotation.NonNull;

import app.ui.ImageUtils;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import mylist.ConstantsHolderZ;
import results.OperationResult;

/** The server's answer to a title taken off the user's list from its card: the user is told whether it went. */
public final class WatchlistRemoveObserver implements Observer<OperationResult> {
    public final ConstantsHolderZ.ConstantsHolderZItem holder;

    public WatchlistRemoveObserver(ConstantsHolderZ.ConstantsHolderZItem holder) {
        this.holder = holder;
    }

    @Override
    public void onSubscribe(@NonNull Disposable d) {
        holder.owner.disposables.add(d);
    }

    @Override
    public void onNext(@NonNull OperationResult result) {
        ImageUtils.showMessage(holder.itemView.getContext(), "Removed From My List");
    }

    @Override
    public void onError(@NonNull Throwable e) {
        ImageUtils.showMessage(holder.itemView.getContext(), e.getMessage());
    }

    @Override
    public void onComplete() {
    }
}
