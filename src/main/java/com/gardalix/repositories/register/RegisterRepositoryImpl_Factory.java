package com.gardalix.repositories.register;

import com.gardalix.data.preferences.IAuthDataStorage;
import com.gardalix.data.remote.ApolloService;

import unnamed.Encipher;
import unnamed.Analytics;
import unnamed.Factory;
import unnamed.DependencyProvider;
import unnamed.SchedulerProvider;

/**
 * Builds RegisterRepositoryImpl from the same five dependency types as
 * LoginRepositoryImpl_Factory, but ApolloService comes first here.
 */
public final class RegisterRepositoryImpl_Factory implements Factory<RegisterRepositoryImpl> {
  private final DependencyProvider<ApolloService> apolloServiceProvider;
  private final DependencyProvider<SchedulerProvider> schedulerProvider;
  private final DependencyProvider<IAuthDataStorage> authDataStorageProvider;
  private final DependencyProvider<Encipher> encipherProvider;
  private final DependencyProvider<Analytics> analyticsProvider;

  public RegisterRepositoryImpl_Factory(
      DependencyProvider<ApolloService> apolloServiceProvider,
      DependencyProvider<SchedulerProvider> schedulerProvider,
      DependencyProvider<IAuthDataStorage> authDataStorageProvider,
      DependencyProvider<Encipher> encipherProvider,
      DependencyProvider<Analytics> analyticsProvider) {
    this.apolloServiceProvider = apolloServiceProvider;
    this.schedulerProvider = schedulerProvider;
    this.authDataStorageProvider = authDataStorageProvider;
    this.encipherProvider = encipherProvider;
    this.analyticsProvider = analyticsProvider;
  }

  /**
   * Each call re-queries every provider and returns a new repository. Nothing is cached in this
   * factory.
   */
  @Override
  public RegisterRepositoryImpl get() {
    return newInstance(apolloServiceProvider.get(), schedulerProvider.get(), authDataStorageProvider.get(), encipherProvider.get(), analyticsProvider.get());
  }

  public static RegisterRepositoryImpl_Factory create(
      DependencyProvider<ApolloService> apolloServiceProvider,
      DependencyProvider<SchedulerProvider> schedulerProvider,
      DependencyProvider<IAuthDataStorage> authDataStorageProvider,
      DependencyProvider<Encipher> encipherProvider,
      DependencyProvider<Analytics> analyticsProvider) {
    return new RegisterRepositoryImpl_Factory(apolloServiceProvider, schedulerProvider, authDataStorageProvider, encipherProvider, analyticsProvider);
  }

  /**
   * Order must match the RegisterRepositoryImpl constructor. Because all five types differ,
   * swapping two arguments is a compile error, not a silent mix-up.
   */
  public static RegisterRepositoryImpl newInstance(ApolloService apolloService,
      SchedulerProvider schedulerProvider, IAuthDataStorage authDataStorage, Encipher encipher,
      Analytics analytics) {
    return new RegisterRepositoryImpl(apolloService, schedulerProvider, authDataStorage, encipher, analytics);
  }
}
