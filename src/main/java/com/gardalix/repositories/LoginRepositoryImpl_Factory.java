/*
 * Dagger Factory that builds LoginRepositoryImpl from five injected Providers. The constructor and
 * create only store the providers. Each get() call resolves every provider at that moment and
 * passes the results to newInstance, which calls the repository constructor. Each get() therefore
 * yields a new repository, while whether the dependencies are shared is up to the providers passed
 * in.
 */
package com.gardalix.repositories;

import com.gardalix.data.preferences.IAuthDataStorage;
import com.gardalix.data.remote.ApolloService;

import unnamed.Encipher;
import unnamed.Analytics;
import dagger.internal.Factory;
import javax.inject.Provider;
import unnamed.SchedulerProvider;

public final class LoginRepositoryImpl_Factory implements Factory<LoginRepositoryImpl> {
  private final Provider<IAuthDataStorage> authDataStorageProvider;
  private final Provider<SchedulerProvider> schedulerProvider;
  private final Provider<Encipher> encipherProvider;
  private final Provider<ApolloService> apolloServiceProvider;
  private final Provider<Analytics> analyticsProvider;

  /**
   * Providers are kept unresolved here, so no dependency is built until get runs.
   */
  public LoginRepositoryImpl_Factory(
      Provider<IAuthDataStorage> authDataStorageProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<Encipher> encipherProvider,
      Provider<ApolloService> apolloServiceProvider,
      Provider<Analytics> analyticsProvider) {
    this.authDataStorageProvider = authDataStorageProvider;
    this.schedulerProvider = schedulerProvider;
    this.encipherProvider = encipherProvider;
    this.apolloServiceProvider = apolloServiceProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public LoginRepositoryImpl get() {
    // Java evaluates the arguments left to right, so the providers are queried in this order. Any
    // side effects of resolving them happen in this sequence.
    return newInstance(authDataStorageProvider.get(), schedulerProvider.get(), encipherProvider.get(), apolloServiceProvider.get(), analyticsProvider.get());
  }

  public static LoginRepositoryImpl_Factory create(
      Provider<IAuthDataStorage> authDataStorageProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<Encipher> encipherProvider,
      Provider<ApolloService> apolloServiceProvider,
      Provider<Analytics> analyticsProvider) {
    // Static counterpart of the constructor taking the same providers in the same order.
    return new LoginRepositoryImpl_Factory(authDataStorageProvider, schedulerProvider, encipherProvider, apolloServiceProvider, analyticsProvider);
  }

  /**
   * The parameter order must match the LoginRepositoryImpl constructor. Both start with storage
   * then schedulers, unlike the register factory, so reordering one without the other passes the
   * wrong dependency.
   */
  public static LoginRepositoryImpl newInstance(IAuthDataStorage authDataStorage,
      SchedulerProvider schedulerProvider, Encipher encipher, ApolloService apolloService,
      Analytics analytics) {
    return new LoginRepositoryImpl(authDataStorage, schedulerProvider, encipher, apolloService, analytics);
  }
}
