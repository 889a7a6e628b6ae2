/*
 * An RxJava observer that accepts a stream and ignores it: subscribing, errors and completion all
 * do nothing.
 */
package app.ui.home;

import android.annotation.SuppressLint;

import app.model.user.AbsResponse;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import org.jetbrains.annotations.NotNull;

public final class NoOpObserver implements Observer {

    @Override
    public void onError(@NotNull final Throwable error) {
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onSubscribe(@NotNull final Disposable disposable) {
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onNext(@NotNull final Object value) {
        // The value is cast to AbsResponse, so a value of any other type throws ClassCastException
        // inside onNext.
        AbsResponse subscriptionInfo = (AbsResponse) value;

    }

}
