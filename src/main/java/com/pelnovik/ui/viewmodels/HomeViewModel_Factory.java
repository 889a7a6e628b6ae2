package com.pelnovik.ui.viewmodels;

import data.ApiRepository;

import dj.a_2;

import fh.d_2;

import session.UserSession;

public final class HomeViewModel_Factory implements d_2 {
  public final a_2<ApiRepository> apiProvider;

  public final a_2<UserSession> sessionProvider;

  public HomeViewModel_Factory(a_2<ApiRepository> apiProvider,
      a_2<UserSession> sessionProvider) {
    this.apiProvider = apiProvider;
    this.sessionProvider = sessionProvider;
  }

  /**
   * Builds a new instance on every call, with the api first and the session second.
   */
  @Override
  public final Object get() {
    return new HomeViewModel(apiProvider.get(), sessionProvider.get());
  }
}
