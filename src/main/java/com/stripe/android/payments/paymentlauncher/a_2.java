package com.stripe.android.payments.paymentlauncher;

import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Consumer;
import logging.Logger;
import repositories.LocalMediaRepository;

/**
 * The app's own small tasks (the name is the shrinker's), one object a captured target and a kind. As an action:
 * kind 9 empties continue watching of the captured local repository (the second half of clearing the history);
 * kind 2 takes the anime an item adapter's row keeps (app.ads.ItemAdapter's animeEntry) off the local watchlist. As a consumer (kind 8) it is the error end of a cast's
 * movies request: the failure is logged and the list stays as it was.
 */
public final class a_2 implements Action, Consumer<Object> {
    public final Object target;
    public final int kind;

    public a_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 2) {
            app.ads.ItemAdapter adapter = ((app.ads.ItemAdapter.ConstantsHolderK) target).outer;
            adapter.localRepository.dao.delete(Integer.parseInt(adapter.animeEntry.getId()),
                    com.pelnovik.data.local.Favorite.ANIME);
            return;
        }
        if (kind != 9) {
            throw new IllegalStateException("No task of kind " + kind + " for " + target.getClass().getName());
        }
        ((LocalMediaRepository) target).clearResume();
    }

    @Override
    public void accept(Object error) {
        Logger.delegate.e("%s request failed: %s", target.getClass().getSimpleName(), error);
    }
}
