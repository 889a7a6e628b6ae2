package com.pelnovik.ui.viewmodels;

import data.AnimeRepository;
import data.ApiRepository;

import dj.a_2;

import fh.d_2;

import session.UserSession;

/**
 * Every get() builds a new AnimeViewModel and fetches each dependency from its provider at that
 * moment.
 */
public final class AnimeViewModel_Factory implements d_2 {
  public final a_2<AnimeRepository> repositoryProvider;

  public final a_2<ApiRepository> apiProvider;

  public final a_2<UserSession> sessionProvider;

  public AnimeViewModel_Factory(a_2<AnimeRepository> repositoryProvider,
      a_2<ApiRepository> apiProvider, a_2<UserSession> sessionProvider) {
    this.repositoryProvider = repositoryProvider;
    this.apiProvider = apiProvider;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public final Object get() {
    // Arguments follow the constructor order: repository, api, session.
    return new AnimeViewModel(repositoryProvider.get(), apiProvider.get(), sessionProvider.get());
  }
}
