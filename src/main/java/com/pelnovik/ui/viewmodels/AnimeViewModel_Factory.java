/*
 * Builds an AnimeViewModel for Dagger: the three providers are kept from construction, and each
 * get() call asks every provider for its current value and passes the anime repository, API
 * repository and user session, in that order, to a new model.
 */
package com.pelnovik.ui.viewmodels;

import data.AnimeRepository;
import data.ApiRepository;

import javax.inject.Provider;

import dagger.internal.Factory;

import session.UserSession;

public final class AnimeViewModel_Factory implements Factory {
  public final Provider<AnimeRepository> repositoryProvider;

  public final Provider<ApiRepository> apiProvider;

  public final Provider<UserSession> sessionProvider;

  public AnimeViewModel_Factory(Provider<AnimeRepository> repositoryProvider,
      Provider<ApiRepository> apiProvider, Provider<UserSession> sessionProvider) {
    this.repositoryProvider = repositoryProvider;
    this.apiProvider = apiProvider;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public final Object get() {
    return new AnimeViewModel(repositoryProvider.get(), apiProvider.get(), sessionProvider.get());
  }
}
