package com.gardalix.repositories;

import com.gardalix.data.preferences.IAuthDataStorage;
import com.gardalix.data.remote.ApolloService;

import unnamed.Encipher;
import unnamed.Analytics;
import unnamed.Factory;
import unnamed.DependencyProvider;
import unnamed.SchedulerProvider;

/**
 * Builds LoginRepositoryImpl from five providers. It holds no instance, so each get() makes a new
 * repository.
 */
public final class LoginRepositoryImpl_Factory implements Factory<LoginRepositoryImpl> {
  private final DependencyProvider<IAuthDataStorage> authDataStorageProvider;
  private final DependencyProvider<SchedulerProvider> schedulerProvider;
  private final DependencyProvider<Encipher> encipherProvider;
  private final DependencyProvider<ApolloService> apolloServiceProvider;
  private final DependencyProvider<Analytics> analyticsProvider;

  public LoginRepositoryImpl_Factory(
      DependencyProvider<IAuthDataStorage> authDataStorageProvider,
      DependencyProvider<SchedulerProvider> schedulerProvider,
      DependencyProvider<Encipher> encipherProvider,
      DependencyProvider<ApolloService> apolloServiceProvider,
      DependencyProvider<Analytics> analyticsProvider) {
    this.authDataStorageProvider = authDataStorageProvider;
    this.schedulerProvider = schedulerProvider;
    this.encipherProvider = encipherProvider;
    this.apolloServiceProvider = apolloServiceProvider;
    this.analyticsProvider = analyticsProvider;
  }

  /**
   * Every provider is asked again on each call, so a provider that is not scoped yields a fresh
   * dependency each time.
   */
  @Override
  public LoginRepositoryImpl get() {
    return newInstance(authDataStorageProvider.get(), schedulerProvider.get(), encipherProvider.get(), apolloServiceProvider.get(), analyticsProvider.get());
  }

  public static LoginRepositoryImpl_Factory create(
      DependencyProvider<IAuthDataStorage> authDataStorageProvider,
      DependencyProvider<SchedulerProvider> schedulerProvider,
      DependencyProvider<Encipher> encipherProvider,
      DependencyProvider<ApolloService> apolloServiceProvider,
      DependencyProvider<Analytics> analyticsProvider) {
    return new LoginRepositoryImpl_Factory(authDataStorageProvider, schedulerProvider, encipherProvider, apolloServiceProvider, analyticsProvider);
  }

  /**
   * Parameter order differs from RegisterRepositoryImpl_Factory.newInstance. Each argument has a
   * distinct type, so a misordered call fails to compile.
   */
  public static LoginRepositoryImpl newInstance(IAuthDataStorage authDataStorage,
      SchedulerProvider schedulerProvider, Encipher encipher, ApolloService apolloService,
      Analytics analytics) {
    return new LoginRepositoryImpl(authDataStorage, schedulerProvider, encipher, apolloService, analytics);
  }
}
