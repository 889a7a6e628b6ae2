package com.pelnovik.ui.viewmodels;

import data.ApiRepository;

import javax.inject.Provider;

import dagger.internal.Factory;

import session.UserSession;

/** Builds a new SearchViewModel on every get(), with the api first and the session second. */
public final class SearchViewModel_Factory implements Factory {
  public final Provider<ApiRepository> apiProvider;

  public final Provider<UserSession> sessionProvider;

  public SearchViewModel_Factory(Provider<ApiRepository> apiProvider,
      Provider<UserSession> sessionProvider) {
    this.apiProvider = apiProvider;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public final Object get() {
    return new SearchViewModel(apiProvider.get(), sessionProvider.get());
  }
}
