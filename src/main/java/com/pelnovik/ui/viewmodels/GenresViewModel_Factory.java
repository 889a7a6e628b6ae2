package com.pelnovik.ui.viewmodels;

import data.ApiRepository;

import dj.a_2;

import fh.d_2;

import session.UserSession;

import storage.ContentCache;

/**
 * Every get() builds a new GenresViewModel. The cache and session instances are passed on to all
 * of its source factories.
 */
public final class GenresViewModel_Factory implements d_2 {
  public final a_2<ApiRepository> apiProvider;

  public final a_2<ContentCache> cacheProvider;

  public final a_2<UserSession> sessionProvider;

  public GenresViewModel_Factory(a_2<ApiRepository> apiProvider,
      a_2<ContentCache> cacheProvider, a_2<UserSession> sessionProvider) {
    this.apiProvider = apiProvider;
    this.cacheProvider = cacheProvider;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public final Object get() {
    return new GenresViewModel(apiProvider.get(), cacheProvider.get(), sessionProvider.get());
  }
}
