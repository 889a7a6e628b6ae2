/*
 * Lets Dagger build a CommentsViewModel: each get() reads both providers again and returns a new
 * model, typed as Object because the Factory is raw.
 */
package com.pelnovik.ui.viewmodels;

import data.ApiRepository;
import session.UserSession;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class CommentsViewModel_Factory implements Factory {
  public final Provider<ApiRepository> repositoryProvider;
  public final Provider<UserSession> sessionProvider;

  public CommentsViewModel_Factory(Provider<ApiRepository> repositoryProvider, Provider<UserSession> sessionProvider) {
    this.repositoryProvider = repositoryProvider;
    this.sessionProvider = sessionProvider;
  }

  /** Builds a new CommentsViewModel around the repository and session the providers return. */
  @Override
  public final Object get() {
    // Repository first, session second, matching the constructor.
    return new CommentsViewModel(repositoryProvider.get(), sessionProvider.get());
  }
}
