package com.stripe.android.payments;

import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Consumer;
import logging.Logger;

/**
 * The app's own small tasks (the name is the shrinker's), one object a captured target and a kind. As a consumer
 * (kind 7) it is the error end of an anime's credits request: the failure is logged and the screen keeps what it
 * showed. As an action (kind 3) it adds the anime an item adapter's row keeps (app.ads.ItemAdapter's animeEntry) to
 * the local watchlist.
 */
public final class c_2 implements Action, Consumer<Object> {
    public final Object target;
    public final int kind;

    public c_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 3) {
            app.ads.ItemAdapter adapter = ((app.ads.ItemAdapter.ConstantsHolderK) target).outer;
            adapter.localRepository.dao.insert(adapter.animeEntry.toFavorite());
            return;
        }
        throw new IllegalStateException("No task of kind " + kind + " for " + target.getClass().getName());
    }

    @Override
    public void accept(Object error) {
        Logger.delegate.e("%s request failed: %s", target.getClass().getSimpleName(), error);
    }
}
