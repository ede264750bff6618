/*
 * Supplies CompanyRepositoryImpl through Dagger's Factory contract and holds six providers:
 * company DAO, login preferences, SchedulerProvider, ApolloService, ApolloClient and UIRepository.
 * The static create method and the constructor only keep these providers. get() resolves each
 * provider once per call and hands the six results to newInstance, which calls the repository
 * constructor in that same order. The UIRepository is taken from its provider like the other
 * dependencies, so a different implementation can be wired in without changing this class.
 */
package com.gardalix.repositories.sync.v2.single_entity;

import com.gardalix.data.db.dao.CompanyDao;
import com.gardalix.data.preferences.LoginPreferences;
import com.gardalix.data.remote.ApolloService;
import com.gardalix.repositories.sync.v2.list_entities.ui.UIRepository;

import unnamed.SchedulerProvider;
import javax.inject.Provider;
import dagger.internal.Factory;
import com.apollographql.apollo.ApolloClient;

public final class CompanyRepositoryImpl_Factory implements Factory<CompanyRepositoryImpl> {
  private final Provider<CompanyDao> companyDaoProvider;

  private final Provider<LoginPreferences> loginPreferencesProvider;

  /**
   * Despite the field name, this is a Provider of SchedulerProvider. Calling get() on it yields
   * the SchedulerProvider object, not a scheduler.
   */
  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<ApolloService> apolloServiceProvider;

  private final Provider<ApolloClient> apolloClientProvider;

  private final Provider<UIRepository> uiRepositoryProvider;

  public CompanyRepositoryImpl_Factory(Provider<CompanyDao> companyDaoProvider,
      Provider<LoginPreferences> loginPreferencesProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<ApolloService> apolloServiceProvider,
      Provider<ApolloClient> apolloClientProvider,
      Provider<UIRepository> uiRepositoryProvider) {
    this.companyDaoProvider = companyDaoProvider;
    this.loginPreferencesProvider = loginPreferencesProvider;
    this.schedulerProvider = schedulerProvider;
    this.apolloServiceProvider = apolloServiceProvider;
    this.apolloClientProvider = apolloClientProvider;
    this.uiRepositoryProvider = uiRepositoryProvider;
  }

  public static CompanyRepositoryImpl_Factory create(
      Provider<CompanyDao> companyDaoProvider,
      Provider<LoginPreferences> loginPreferencesProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<ApolloService> apolloServiceProvider,
      Provider<ApolloClient> apolloClientProvider,
      Provider<UIRepository> uiRepositoryProvider) {
    return new CompanyRepositoryImpl_Factory(companyDaoProvider, loginPreferencesProvider, schedulerProvider, apolloServiceProvider, apolloClientProvider, uiRepositoryProvider);
  }

  /**
   * Lets a caller that already holds all six dependencies, for example a test, build the
   * repository without providers. Keep the parameter order identical to the CompanyRepositoryImpl
   * constructor, because ApolloService and ApolloClient sit next to each other and are easy to
   * confuse.
   */
  public static CompanyRepositoryImpl newInstance(CompanyDao companyDao,
      LoginPreferences loginPreferences, SchedulerProvider schedulerProvider,
      ApolloService apolloService, ApolloClient apolloClient, UIRepository uiRepository) {
    return new CompanyRepositoryImpl(companyDao, loginPreferences, schedulerProvider, apolloService, apolloClient, uiRepository);
  }

  @Override
  public CompanyRepositoryImpl get() {
    // Every call resolves all six providers again and returns a newly constructed repository. The
    // factory keeps no instance between calls.
    return newInstance(companyDaoProvider.get(), loginPreferencesProvider.get(), schedulerProvider.get(), apolloServiceProvider.get(), apolloClientProvider.get(), uiRepositoryProvider.get());
  }
}
