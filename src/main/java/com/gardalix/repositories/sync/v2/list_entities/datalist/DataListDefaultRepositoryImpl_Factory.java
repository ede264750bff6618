/*
 * Supplies DataListDefaultRepositoryImpl instances from four providers: login preferences, the
 * data-list default DAO, sync info preferences and an Apollo client. The constructor or create()
 * captures the providers. Each get() call resolves all four in that order and hands them to
 * newInstance(), which calls the repository constructor.
 */
package com.gardalix.repositories.sync.v2.list_entities.datalist;

import com.gardalix.data.db.dao.DataListDefaultDao;
import com.gardalix.data.preferences.LoginPreferences;
import com.gardalix.data.preferences.SyncInfoPreferences;

import com.apollographql.apollo.ApolloClient;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class DataListDefaultRepositoryImpl_Factory
    implements Factory<DataListDefaultRepositoryImpl> {
  /**
   * Final provider references, stored unchecked and read only inside get().
   */
  private final Provider<LoginPreferences> loginPreferencesProvider;

  private final Provider<DataListDefaultDao> dataListDefaultDaoProvider;

  private final Provider<SyncInfoPreferences> syncInfoPreferencesProvider;

  private final Provider<ApolloClient> apolloClientProvider;

  public DataListDefaultRepositoryImpl_Factory(
      Provider<LoginPreferences> loginPreferencesProvider,
      Provider<DataListDefaultDao> dataListDefaultDaoProvider,
      Provider<SyncInfoPreferences> syncInfoPreferencesProvider,
      Provider<ApolloClient> apolloClientProvider) {
    this.loginPreferencesProvider = loginPreferencesProvider;
    this.dataListDefaultDaoProvider = dataListDefaultDaoProvider;
    this.syncInfoPreferencesProvider = syncInfoPreferencesProvider;
    this.apolloClientProvider = apolloClientProvider;
  }

  public static DataListDefaultRepositoryImpl_Factory create(
      Provider<LoginPreferences> loginPreferencesProvider,
      Provider<DataListDefaultDao> dataListDefaultDaoProvider,
      Provider<SyncInfoPreferences> syncInfoPreferencesProvider,
      Provider<ApolloClient> apolloClientProvider) {
    return new DataListDefaultRepositoryImpl_Factory(loginPreferencesProvider, dataListDefaultDaoProvider, syncInfoPreferencesProvider, apolloClientProvider);
  }

  /**
   * Skips the providers for a caller that already has the four values. Arguments go positionally
   * into the constructor, so their order must match it.
   */
  public static DataListDefaultRepositoryImpl newInstance(LoginPreferences loginPreferences,
      DataListDefaultDao dataListDefaultDao, SyncInfoPreferences syncInfoPreferences,
      ApolloClient apolloClient) {
    return new DataListDefaultRepositoryImpl(loginPreferences, dataListDefaultDao, syncInfoPreferences, apolloClient);
  }

  /**
   * Builds a new repository on every call. If any provider throws, the later ones are skipped and
   * nothing is returned.
   */
  @Override
  public DataListDefaultRepositoryImpl get() {
    return newInstance(loginPreferencesProvider.get(), dataListDefaultDaoProvider.get(), syncInfoPreferencesProvider.get(), apolloClientProvider.get());
  }
}
