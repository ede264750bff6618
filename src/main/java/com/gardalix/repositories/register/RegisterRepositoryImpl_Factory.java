/*
 * Dagger Factory that builds RegisterRepositoryImpl from five providers: the Apollo service,
 * schedulers, auth storage, Encipher and Analytics. It stores them unresolved. Each get() queries
 * every provider once and hands the results to newInstance, which calls the repository
 * constructor, so each call returns a new repository.
 */
package com.gardalix.repositories.register;

import com.gardalix.data.preferences.IAuthDataStorage;
import com.gardalix.data.remote.ApolloService;

import unnamed.Encipher;
import unnamed.Analytics;
import dagger.internal.Factory;
import javax.inject.Provider;
import unnamed.SchedulerProvider;

public final class RegisterRepositoryImpl_Factory implements Factory<RegisterRepositoryImpl> {
  private final Provider<ApolloService> apolloServiceProvider;
  private final Provider<SchedulerProvider> schedulerProvider;
  private final Provider<IAuthDataStorage> authDataStorageProvider;
  private final Provider<Encipher> encipherProvider;
  private final Provider<Analytics> analyticsProvider;

  /**
   * The parameter order here starts with the Apollo service, unlike the login factory, which
   * starts with storage. Callers must follow this order, not the login one.
   */
  public RegisterRepositoryImpl_Factory(
      Provider<ApolloService> apolloServiceProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<IAuthDataStorage> authDataStorageProvider,
      Provider<Encipher> encipherProvider,
      Provider<Analytics> analyticsProvider) {
    this.apolloServiceProvider = apolloServiceProvider;
    this.schedulerProvider = schedulerProvider;
    this.authDataStorageProvider = authDataStorageProvider;
    this.encipherProvider = encipherProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public RegisterRepositoryImpl get() {
    // The providers are resolved left to right on every call; none of the results is cached by
    // this factory.
    return newInstance(apolloServiceProvider.get(), schedulerProvider.get(), authDataStorageProvider.get(), encipherProvider.get(), analyticsProvider.get());
  }

  public static RegisterRepositoryImpl_Factory create(
      Provider<ApolloService> apolloServiceProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<IAuthDataStorage> authDataStorageProvider,
      Provider<Encipher> encipherProvider,
      Provider<Analytics> analyticsProvider) {
    // Static form of the constructor with identical parameter order.
    return new RegisterRepositoryImpl_Factory(apolloServiceProvider, schedulerProvider, authDataStorageProvider, encipherProvider, analyticsProvider);
  }

  /**
   * Mirrors the RegisterRepositoryImpl constructor one to one. A change to that constructor's
   * parameters needs the same change here, or compilation fails or, for parameters of the same
   * type, a swapped argument goes unnoticed.
   */
  public static RegisterRepositoryImpl newInstance(ApolloService apolloService,
      SchedulerProvider schedulerProvider, IAuthDataStorage authDataStorage, Encipher encipher,
      Analytics analytics) {
    return new RegisterRepositoryImpl(apolloService, schedulerProvider, authDataStorage, encipher, analytics);
  }
}
