/*
 * Builds a SettingsViewModel for Dagger: every get() asks the provider for a SettingsRepository
 * and returns a new model, typed as Object because the Factory is raw.
 */
package com.pelnovik.ui.viewmodels;

import data.SettingsRepository;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class SettingsViewModel_Factory implements Factory {
  public final Provider<SettingsRepository> repositoryProvider;

  public SettingsViewModel_Factory(Provider<SettingsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  /** Builds a new SettingsViewModel around the SettingsRepository the provider returns. */
  @Override
  public final Object get() {
    return new SettingsViewModel(repositoryProvider.get());
  }
}
