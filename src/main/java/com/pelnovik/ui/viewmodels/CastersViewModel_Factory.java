package com.pelnovik.ui.viewmodels;

import data.ApiRepository;

import dj.a_2;

import fh.d_2;

import session.UserSession;

import storage.ContentCache;

public final class CastersViewModel_Factory implements d_2 {
  public final a_2<ApiRepository> apiProvider;

  public final a_2<ContentCache> cacheProvider;

  public final a_2<UserSession> sessionProvider;

  public CastersViewModel_Factory(a_2<ApiRepository> apiProvider,
      a_2<ContentCache> cacheProvider, a_2<UserSession> sessionProvider) {
    this.apiProvider = apiProvider;
    this.cacheProvider = cacheProvider;
    this.sessionProvider = sessionProvider;
  }

  /**
   * Only the api instance reaches the constructor. The cache and session providers are still
   * called on every get().
   */
  @Override
  public final Object get() {
    ApiRepository api = apiProvider.get();
    cacheProvider.get();
    sessionProvider.get();
    return new CastersViewModel(api);
  }
}
