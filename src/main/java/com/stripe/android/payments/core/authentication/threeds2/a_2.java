package com.stripe.android.payments.core.authentication.threeds2;

import io.reactivex.rxjava3.functions.Action;

/**
 * The app's own small task (the name is the shrinker's): kind 6 keeps an episode list's current episode as its
 * title's continue-watching point, on the io scheduler, when the episode is played. Its only caller
 * (app.ads.EpisodesAdapter) is not in the build yet, so the kind is joined here when it is.
 */
public final class a_2 implements Action {
    public final Object target;
    public final int kind;

    public a_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        throw new IllegalStateException("No task of kind " + kind + " for " + target.getClass().getName());
    }
}
