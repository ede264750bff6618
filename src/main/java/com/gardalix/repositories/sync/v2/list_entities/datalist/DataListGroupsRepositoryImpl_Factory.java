/*
 * Creates DataListGroupsRepositoryImpl objects from five providers: login preferences, sync info
 * preferences, the data-list group DAO, a scheduler source and an Apollo client. The providers are
 * captured by the constructor or create(). get() resolves them in that order and passes the values
 * to newInstance(), which invokes the repository constructor, giving a new repository per call.
 */
package com.gardalix.repositories.sync.v2.list_entities.datalist;

import com.gardalix.data.db.dao.DataListGroupDao;
import com.gardalix.data.preferences.LoginPreferences;
import com.gardalix.data.preferences.SyncInfoPreferences;

import com.apollographql.apollo.ApolloClient;
import dagger.internal.Factory;
import javax.inject.Provider;
import unnamed.SchedulerProvider;

public final class DataListGroupsRepositoryImpl_Factory
    implements Factory<DataListGroupsRepositoryImpl> {
  /**
   * Final provider references; a null one is accepted here and only fails with a
   * NullPointerException inside get().
   */
  private final Provider<LoginPreferences> loginPreferencesProvider;

  private final Provider<SyncInfoPreferences> syncInfoPreferencesProvider;

  private final Provider<DataListGroupDao> dataListGroupDaoProvider;

  /**
   * The Provider wrapper around the scheduler dependency; its get() supplies the SchedulerProvider
   * the repository receives.
   */
  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<ApolloClient> apolloClientProvider;

  public DataListGroupsRepositoryImpl_Factory(
      Provider<LoginPreferences> loginPreferencesProvider,
      Provider<SyncInfoPreferences> syncInfoPreferencesProvider,
      Provider<DataListGroupDao> dataListGroupDaoProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<ApolloClient> apolloClientProvider) {
    this.loginPreferencesProvider = loginPreferencesProvider;
    this.syncInfoPreferencesProvider = syncInfoPreferencesProvider;
    this.dataListGroupDaoProvider = dataListGroupDaoProvider;
    this.schedulerProvider = schedulerProvider;
    this.apolloClientProvider = apolloClientProvider;
  }

  public static DataListGroupsRepositoryImpl_Factory create(
      Provider<LoginPreferences> loginPreferencesProvider,
      Provider<SyncInfoPreferences> syncInfoPreferencesProvider,
      Provider<DataListGroupDao> dataListGroupDaoProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<ApolloClient> apolloClientProvider) {
    return new DataListGroupsRepositoryImpl_Factory(loginPreferencesProvider, syncInfoPreferencesProvider, dataListGroupDaoProvider, schedulerProvider, apolloClientProvider);
  }

  /**
   * Builds the repository directly from resolved values. The order is positional and must match
   * the DataListGroupsRepositoryImpl constructor.
   */
  public static DataListGroupsRepositoryImpl newInstance(LoginPreferences loginPreferences,
      SyncInfoPreferences syncInfoPreferences, DataListGroupDao dataListGroupDao,
      SchedulerProvider schedulerProvider, ApolloClient apolloClient) {
    return new DataListGroupsRepositoryImpl(loginPreferences, syncInfoPreferences, dataListGroupDao, schedulerProvider, apolloClient);
  }

  /**
   * Provider calls run left to right. An exception from one leaves the rest uncalled and no
   * repository is created.
   */
  @Override
  public DataListGroupsRepositoryImpl get() {
    return newInstance(loginPreferencesProvider.get(), syncInfoPreferencesProvider.get(), dataListGroupDaoProvider.get(), schedulerProvider.get(), apolloClientProvider.get());
  }
}
