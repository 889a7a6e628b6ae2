package com.pelnovik.ui.seriedetails;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import results.OperationResult;

/**
 * The server's answer to the serie's addition to the favorites (the favorite flag was switched at the tap): a
 * failure switches it back.
 */
public final class SerieDetailsActivityRemoveCallback implements Observer<OperationResult> {
    public final SerieDetailsActivity activity;

    public SerieDetailsActivityRemoveCallback(SerieDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSubscribe(Disposable d) {
        activity.disposables.add(d);
    }

    @Override
    public void onNext(OperationResult result) {
    }

    @Override
    public void onError(Throwable e) {
        activity.isFavorite = false;
    }

    @Override
    public void onComplete() {
    }
}
