package com.stripe.android.googlepaylauncher;

import androidx.lifecycle.MutableLiveData;

import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Consumer;
import logging.Logger;

/**
 * The app's own small tasks of several screens (the name is the shrinker's), one object a captured target and a
 * kind. As a consumer: kind 14 posts the answer into the captured LiveData (a movie's cast); kinds 12, 15 and 17
 * are the error ends of a view model's requests (an anime's comments, the player's serie, a serie's cast), which
 * log the failure and leave the screen as it was. As an action: kind 9 adds the entry an item adapter's row keeps
 * (app.ads.ItemAdapter's watchlistEntry) to the local watchlist and kind 10 removes it; kind 8 keeps an episode as continue watching, whose
 * target (app.ads.EpisodesAdapter) is not in the build yet, so that kind is joined here when it is.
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
        if (kind == 9) {
            app.ads.ItemAdapter adapter = ((app.ads.ItemAdapter.ConstantsHolderK) target).outer;
            adapter.watchlistRepository.dao.insert(adapter.watchlistEntry.toFavorite(com.pelnovik.data.local.Favorite.ANIME));
            return;
        }
        if (kind == 10) {
            app.ads.ItemAdapter adapter = ((app.ads.ItemAdapter.ConstantsHolderK) target).outer;
            adapter.watchlistRepository.dao.delete(Integer.parseInt(adapter.watchlistEntry.getId()), com.pelnovik.data.local.Favorite.ANIME);
            return;
        }
        throw new IllegalStateException("No task of kind " + kind + " for " + target.getClass().getName());
    }

    @Override
    @SuppressWarnings("unchecked")
    public void accept(Object value) {
        if (kind == 14) {
            ((MutableLiveData<Object>) target).postValue(value);
        } else {
            Logger.delegate.e("%s request failed: %s", target.getClass().getSimpleName(), value);
        }
    }
}
