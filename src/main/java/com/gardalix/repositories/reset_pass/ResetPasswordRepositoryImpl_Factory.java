/*
 * A Dagger factory for ResetPasswordRepositoryImpl, which depends only on an ApolloService.
 * create() stores the provider without calling it. Each get() then resolves a service and passes
 * it to newInstance, which runs the constructor.
 */
package com.gardalix.repositories.reset_pass;

import com.gardalix.data.remote.ApolloService;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds ResetPasswordRepositoryImpl from its providers. It holds no instance, so each get() makes
 * a new one.
 */
public final class ResetPasswordRepositoryImpl_Factory implements Factory<ResetPasswordRepositoryImpl> {
  private final Provider<ApolloService> apolloServiceProvider;

  public ResetPasswordRepositoryImpl_Factory(Provider<ApolloService> apolloServiceProvider) {
    this.apolloServiceProvider = apolloServiceProvider;
  }

  @Override
  public ResetPasswordRepositoryImpl get() {
    // A new repository comes back on every call, built around whatever ApolloService the provider
    // returns at that moment.
    return newInstance(apolloServiceProvider.get());
  }

  public static ResetPasswordRepositoryImpl_Factory create(Provider<ApolloService> apolloServiceProvider) {
    return new ResetPasswordRepositoryImpl_Factory(apolloServiceProvider);
  }

  public static ResetPasswordRepositoryImpl newInstance(ApolloService apolloService) {
    return new ResetPasswordRepositoryImpl(apolloService);
  }
}
