/*
 * An RxJava observer that, on each emitted value, tells the user the subscription has ended,
 * starts SplashActivity and finishes the current activity. It reaches the fragment through the
 * SubscriptionStateObserver it is given, so it shares that observer's HomeFragment2. Errors and
 * completion are ignored.
 */
package app.ui.home;

import android.annotation.SuppressLint;
import android.content.Intent;

import app.model.user.AbsResponse;
import app.ui.ImageUtils;

import com.pelnovik.ui.splash.SplashActivity;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import org.jetbrains.annotations.NotNull;

public final class SubscriptionEndObserver implements Observer {
    public final SubscriptionStateObserver observerOwner;

    public SubscriptionEndObserver(
            final SubscriptionStateObserver observerParam) {
        observerOwner = observerParam;
    }


    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onError(@NotNull final Throwable error) {
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onSubscribe(@NotNull final Disposable disposable) {
    }

    @Override
    public void onNext(@NotNull final Object value) {
        AbsResponse subscriptionInfo = (AbsResponse) value;

        final SubscriptionStateObserver observer = observerOwner;
        // Any emission triggers the message and the restart; the content of the AbsResponse does
        // not change what happens.
        ImageUtils.showMessage(observer.fragment.requireActivity(),"You Subscription has ended !");
        observer.fragment.startActivity(new Intent(observer.fragment.requireActivity(), SplashActivity.class));
        observer.fragment.requireActivity().finish();
    }

}
