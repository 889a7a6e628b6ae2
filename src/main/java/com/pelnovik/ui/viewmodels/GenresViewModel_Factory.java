/*
 * Dagger factory for GenresViewModel: each get() asks the API, cache and session providers for
 * their values, in that order, and builds a new model; the cache and session then go to every
 * paged-list source factory the model creates.
 */
package com.pelnovik.ui.viewmodels;

import data.ApiRepository;

import javax.inject.Provider;

import dagger.internal.Factory;

import session.UserSession;

import storage.ContentCache;

public final class GenresViewModel_Factory implements Factory {
  public final Provider<ApiRepository> apiProvider;

  public final Provider<ContentCache> cacheProvider;

  public final Provider<UserSession> sessionProvider;

  public GenresViewModel_Factory(Provider<ApiRepository> apiProvider,
      Provider<ContentCache> cacheProvider, Provider<UserSession> sessionProvider) {
    this.apiProvider = apiProvider;
    this.cacheProvider = cacheProvider;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public final Object get() {
    return new GenresViewModel(apiProvider.get(), cacheProvider.get(), sessionProvider.get());
  }
}
