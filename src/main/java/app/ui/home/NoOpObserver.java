package app.ui.home;

import android.annotation.SuppressLint;

import app.model.user.AbsResponse;

import ji.j_2;
import ki.b_2;

import org.jetbrains.annotations.NotNull;

/**
 * Callback whose methods are all empty. Every value, error and completion it receives is dropped.
 */
public final class NoOpObserver implements j_2 {

    @Override
    public void onError(@NotNull final Throwable error) {
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void a(@NotNull final b_2 disposable) {
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void b(@NotNull final Object value) {
        AbsResponse subscriptionInfo = (AbsResponse) value;

    }

}
