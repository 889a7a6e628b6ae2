/*
 * Dagger factory that holds an ApiClient provider and builds each SuggestionViewModel from it.
 */
package com.pelnovik.ui.viewmodels;

import data.ApiClient;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Implements the raw Factory type, so get() is declared to return Object.
 */
public final class SuggestionViewModel_Factory implements Factory {
  public final Provider<ApiClient> repositoryProvider;

  public SuggestionViewModel_Factory(Provider<ApiClient> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  /** Builds a new SuggestionViewModel around the ApiClient the provider returns. */
  @Override
  public final Object get() {
    // Nothing is kept between calls, so each call returns a separate view model.
    return new SuggestionViewModel(repositoryProvider.get());
  }
}
