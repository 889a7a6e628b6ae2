/*
 * Ends the session on the first emitted item by showing a subscription-ended toast, opening the
 * splash activity from the holder's fragment and finishing the current activity. The subscribe,
 * completion and error callbacks do nothing, so an error or an empty stream gives no feedback.
 */
package app.ui.home;

import android.annotation.SuppressLint;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.pelnovik.ui.splash.SplashActivity;

import org.jetbrains.annotations.NotNull;

import accounts.ListResponse;
import app.ui.ImageUtils;
import io.reactivex.rxjava3.disposables.Disposable;
import reactive.ItemHandler;

public final class SubscriptionEndedSubscriber implements ItemHandler {
    public final SubscriptionStateObserver holder;

    public SubscriptionEndedSubscriber(SubscriptionStateObserver subscriptionStateObserver) {
        holder = subscriptionStateObserver;
    }

    @Override
    public final void onSubscribe(@NotNull Disposable disposable) {
    }

    @Override
    public final void onNext(@NotNull Object obj) {
        // Only the arrival of an item matters, not its contents; each further emission repeats the
        // toast and navigation while the fragment stays attached.
        ListResponse listResponse = (ListResponse) obj;
        SubscriptionStateObserver subscriptionStateObserver = holder;
        ImageUtils.showToast(subscriptionStateObserver.fragment.requireActivity(), "You Subscription has ended !");
        Fragment fragment = subscriptionStateObserver.fragment;
        FragmentActivity requireActivity = fragment.requireActivity();
        fragment.startActivity(new Intent(requireActivity, SplashActivity.class));
        fragment.requireActivity().finish();
    }

    @Override
    public final void onComplete() {
    }

    @Override
    @SuppressLint({"ClickableViewAccessibility"})
    public final void onError(@NotNull Throwable th) {
    }
}
