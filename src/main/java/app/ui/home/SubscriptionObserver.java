/*
 * RxJava-style item handler that casts each item to ListResponse and does nothing more. The
 * completion, error and subscription callbacks have empty bodies. The sign-out path subscribes the
 * logout request with it, so that request runs without any reaction to its result.
 */
package app.ui.home;

import android.annotation.SuppressLint;

import org.jetbrains.annotations.NotNull;

import io.reactivex.rxjava3.disposables.Disposable;
import accounts.ListResponse;
import reactive.ItemHandler;

public final class SubscriptionObserver implements ItemHandler {
    @Override
    @SuppressLint({"NotifyDataSetChanged"})
    public final void onNext(@NotNull Object obj) {
        ListResponse listResponse = (ListResponse) obj;
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onError(@NotNull Throwable th2) {
    }

    @Override
    public final void onSubscribe(@NotNull Disposable disposable) {
    }
}
