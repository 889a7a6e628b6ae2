package com.pelnovik.ui.viewmodels;

import data.ApiClient;

import dj.a_2;

import fh.d_2;

public final class LoginViewModel_Factory implements d_2 {
  public final a_2<ApiClient> repositoryProvider;

  public LoginViewModel_Factory(a_2<ApiClient> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Builds a new LoginViewModel on every call, around the ApiClient the provider returns at that
   * moment.
   */
  @Override
  public final Object get() {
    return new LoginViewModel(repositoryProvider.get());
  }
}
