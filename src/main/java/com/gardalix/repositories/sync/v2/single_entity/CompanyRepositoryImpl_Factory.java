package com.gardalix.repositories.sync.v2.single_entity;

import com.gardalix.data.db.dao.CompanyDao;
import com.gardalix.data.preferences.LoginPreferences;
import com.gardalix.data.remote.ApolloService;
import com.gardalix.repositories.sync.v2.list_entities.ui.UIRepository;

import unnamed.SchedulerProvider;
import unnamed.ju2;
import unnamed.jv0;
import unnamed.m8;

/**
 * Holds six providers for CompanyRepositoryImpl. UIRepository is injected through its interface
 * type, so whatever implementation is bound to it gets used.
 */
public final class CompanyRepositoryImpl_Factory implements jv0<CompanyRepositoryImpl> {
  private final ju2<CompanyDao> companyDaoProvider;

  private final ju2<LoginPreferences> loginPreferencesProvider;

  private final ju2<SchedulerProvider> schedulerProvider;

  private final ju2<ApolloService> apolloServiceProvider;

  private final ju2<m8> apolloClientProvider;

  private final ju2<UIRepository> uiRepositoryProvider;

  public CompanyRepositoryImpl_Factory(ju2<CompanyDao> companyDaoProvider,
      ju2<LoginPreferences> loginPreferencesProvider,
      ju2<SchedulerProvider> schedulerProvider,
      ju2<ApolloService> apolloServiceProvider,
      ju2<m8> apolloClientProvider,
      ju2<UIRepository> uiRepositoryProvider) {
    this.companyDaoProvider = companyDaoProvider;
    this.loginPreferencesProvider = loginPreferencesProvider;
    this.schedulerProvider = schedulerProvider;
    this.apolloServiceProvider = apolloServiceProvider;
    this.apolloClientProvider = apolloClientProvider;
    this.uiRepositoryProvider = uiRepositoryProvider;
  }

  public static CompanyRepositoryImpl_Factory create(
      ju2<CompanyDao> companyDaoProvider,
      ju2<LoginPreferences> loginPreferencesProvider,
      ju2<SchedulerProvider> schedulerProvider,
      ju2<ApolloService> apolloServiceProvider,
      ju2<m8> apolloClientProvider,
      ju2<UIRepository> uiRepositoryProvider) {
    return new CompanyRepositoryImpl_Factory(companyDaoProvider, loginPreferencesProvider, schedulerProvider, apolloServiceProvider, apolloClientProvider, uiRepositoryProvider);
  }

  /**
   * Builds directly from resolved instances and bypasses the providers. The arguments reach the
   * constructor in the same order as the parameters.
   */
  public static CompanyRepositoryImpl newInstance(CompanyDao companyDao,
      LoginPreferences loginPreferences, SchedulerProvider schedulerProvider,
      ApolloService apolloService, m8 apolloClient, UIRepository uiRepository) {
    return new CompanyRepositoryImpl(companyDao, loginPreferences, schedulerProvider, apolloService, apolloClient, uiRepository);
  }

  @Override
  public CompanyRepositoryImpl get() {
    return newInstance(companyDaoProvider.get(), loginPreferencesProvider.get(), schedulerProvider.get(), apolloServiceProvider.get(), apolloClientProvider.get(), uiRepositoryProvider.get());
  }
}
