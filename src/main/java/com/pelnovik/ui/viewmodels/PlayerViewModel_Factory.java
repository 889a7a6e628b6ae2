package com.pelnovik.ui.viewmodels;

import data.ApiRepository;

import javax.inject.Provider;

import dagger.internal.Factory;

/** Builds the player screen's view model over the repository its provider gives. */
public final class PlayerViewModel_Factory implements Factory<PlayerViewModel> {
    public final Provider<ApiRepository> repositoryProvider;

    public PlayerViewModel_Factory(Provider<ApiRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    /** A new view model on every call. */
    @Override
    public PlayerViewModel get() {
        return new PlayerViewModel(repositoryProvider.get());
    }
}
