/*
 * Supplies CustomLookupsRepositoryImpl objects from four providers: login preferences, the
 * record-lookups DAO, sync-info preferences and the Apollo client. The constructor and create()
 * only store the providers. get() resolves all four in that order and passes the values to
 * newInstance, which calls the repository's constructor.
 */
package com.gardalix.repositories.sync.v2.list_entities.lookup;

import com.apollographql.apollo.ApolloClient;
import com.gardalix.data.db.dao.RecordLookupsDao;
import com.gardalix.data.preferences.LoginPreferences;
import com.gardalix.data.preferences.SyncInfoPreferences;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds CustomLookupsRepositoryImpl from its providers. It holds no instance, so each get() makes
 * a new one.
 */
public final class CustomLookupsRepositoryImpl_Factory implements Factory<CustomLookupsRepositoryImpl> {
  private final Provider<LoginPreferences> loginPreferencesProvider;

  private final Provider<RecordLookupsDao> recordLookupsDaoProvider;

  private final Provider<SyncInfoPreferences> syncInfoPreferencesProvider;

  private final Provider<ApolloClient> apolloClientProvider;

  public CustomLookupsRepositoryImpl_Factory(Provider<LoginPreferences> loginPreferencesProvider,
      Provider<RecordLookupsDao> recordLookupsDaoProvider,
      Provider<SyncInfoPreferences> syncInfoPreferencesProvider,
      Provider<ApolloClient> apolloClientProvider) {
    this.loginPreferencesProvider = loginPreferencesProvider;
    this.recordLookupsDaoProvider = recordLookupsDaoProvider;
    this.syncInfoPreferencesProvider = syncInfoPreferencesProvider;
    this.apolloClientProvider = apolloClientProvider;
  }

  @Override
  public CustomLookupsRepositoryImpl get() {
    // Each provider's get() runs on every call, so whether the DAO or the client is shared across
    // repositories is decided by those providers. If a provider throws, no repository is built.
    return newInstance(loginPreferencesProvider.get(), recordLookupsDaoProvider.get(), syncInfoPreferencesProvider.get(), apolloClientProvider.get());
  }

  public static CustomLookupsRepositoryImpl_Factory create(Provider<LoginPreferences> loginPreferencesProvider,
      Provider<RecordLookupsDao> recordLookupsDaoProvider,
      Provider<SyncInfoPreferences> syncInfoPreferencesProvider,
      Provider<ApolloClient> apolloClientProvider) {
    return new CustomLookupsRepositoryImpl_Factory(loginPreferencesProvider, recordLookupsDaoProvider, syncInfoPreferencesProvider, apolloClientProvider);
  }

  /**
   * Takes plain values rather than providers, so the repository can be built without the object
   * graph. The order must match the repository's constructor.
   */
  public static CustomLookupsRepositoryImpl newInstance(LoginPreferences loginPreferences,
      RecordLookupsDao recordLookupsDao,
      SyncInfoPreferences syncInfoPreferences,
      ApolloClient apolloClient) {
    return new CustomLookupsRepositoryImpl(loginPreferences, recordLookupsDao, syncInfoPreferences, apolloClient);
  }
}
