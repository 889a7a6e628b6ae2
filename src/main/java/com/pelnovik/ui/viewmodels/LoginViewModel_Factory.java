/*
 * Dagger factory for LoginViewModel: each get() builds a new model around the value its single
 * ApiClient provider returns at that call.
 */
package com.pelnovik.ui.viewmodels;

import data.ApiClient;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class LoginViewModel_Factory implements Factory {
  public final Provider<ApiClient> repositoryProvider;

  public LoginViewModel_Factory(Provider<ApiClient> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public final Object get() {
    return new LoginViewModel(repositoryProvider.get());
  }
}
