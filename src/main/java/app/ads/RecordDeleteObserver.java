package app.ads;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

/** A watch record's removal on the server: once it is done the record's card leaves the list; a failure keeps it. */
public final class RecordDeleteObserver implements Observer<Object> {
    public final EpisodeRecordAdapter.ConstantsHolderK holder;

    public RecordDeleteObserver(EpisodeRecordAdapter.ConstantsHolderK holder) {
        this.holder = holder;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(Object result) {
        holder.adapter.remove(holder.getBindingAdapterPosition());
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onComplete() {
    }
}
