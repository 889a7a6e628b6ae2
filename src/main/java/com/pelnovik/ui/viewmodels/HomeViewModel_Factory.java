/*
 * Dagger factory for HomeViewModel: each get() makes a new model from the current values of the
 * API repository provider and the user session provider, in that order.
 */
package com.pelnovik.ui.viewmodels;

import data.ApiRepository;

import javax.inject.Provider;

import dagger.internal.Factory;

import session.UserSession;

public final class HomeViewModel_Factory implements Factory {
  public final Provider<ApiRepository> apiProvider;

  public final Provider<UserSession> sessionProvider;

  public HomeViewModel_Factory(Provider<ApiRepository> apiProvider,
      Provider<UserSession> sessionProvider) {
    this.apiProvider = apiProvider;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public final Object get() {
    return new HomeViewModel(apiProvider.get(), sessionProvider.get());
  }
}
