/*
 * Dagger factory for CastersViewModel: it holds providers for the API repository, the content
 * cache and the user session, and each get() call builds a new model around the value the API
 * repository provider returns at that moment.
 */
package com.pelnovik.ui.viewmodels;

import data.ApiRepository;

import javax.inject.Provider;

import dagger.internal.Factory;

import session.UserSession;

import storage.ContentCache;

public final class CastersViewModel_Factory implements Factory {
  public final Provider<ApiRepository> apiProvider;

  public final Provider<ContentCache> cacheProvider;

  public final Provider<UserSession> sessionProvider;

  public CastersViewModel_Factory(Provider<ApiRepository> apiProvider,
      Provider<ContentCache> cacheProvider, Provider<UserSession> sessionProvider) {
    this.apiProvider = apiProvider;
    this.cacheProvider = cacheProvider;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public final Object get() {
    ApiRepository api = apiProvider.get();
    cacheProvider.get();
    sessionProvider.get();
    return new CastersViewModel(api);
  }
}
