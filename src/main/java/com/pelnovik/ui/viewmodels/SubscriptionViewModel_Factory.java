/*
 * Dagger factory that keeps an ApiClient provider and builds a view model from it on each get().
 */
package com.pelnovik.ui.viewmodels;

import dagger.internal.Factory;
import data.ApiClient;
import javax.inject.Provider;

/** Builds a SubscriptionViewModel around the ApiClient the provider returns. */
public final class SubscriptionViewModel_Factory implements Factory {
    public final Provider<ApiClient> repositoryProvider;

    public SubscriptionViewModel_Factory(Provider<ApiClient> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public final Object get() {
        // The provider is asked again on every call, and nothing is cached here, so each call
        // returns a separate view model.
        return new SubscriptionViewModel(repositoryProvider.get());
    }
}
