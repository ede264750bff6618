/*
 * Supplies SystemLookupsRepositoryImpl objects from four providers: login preferences, the
 * record-lookups DAO, sync-info preferences and the Apollo client. These are the same types, in
 * the same order, as CustomLookupsRepositoryImpl_Factory takes. The providers are only stored at
 * construction, and get() resolves them and hands the values to newInstance.
 */
package com.gardalix.repositories.sync.v2.list_entities.lookup;

import com.apollographql.apollo.ApolloClient;
import com.gardalix.data.db.dao.RecordLookupsDao;
import com.gardalix.data.preferences.LoginPreferences;
import com.gardalix.data.preferences.SyncInfoPreferences;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds SystemLookupsRepositoryImpl from its providers. It holds no instance, so each get() makes
 * a new one.
 */
public final class SystemLookupsRepositoryImpl_Factory implements Factory<SystemLookupsRepositoryImpl> {
  private final Provider<LoginPreferences> loginPreferencesProvider;

  private final Provider<RecordLookupsDao> recordLookupsDaoProvider;

  private final Provider<SyncInfoPreferences> syncInfoPreferencesProvider;

  private final Provider<ApolloClient> apolloClientProvider;

  public SystemLookupsRepositoryImpl_Factory(Provider<LoginPreferences> loginPreferencesProvider,
      Provider<RecordLookupsDao> recordLookupsDaoProvider,
      Provider<SyncInfoPreferences> syncInfoPreferencesProvider,
      Provider<ApolloClient> apolloClientProvider) {
    this.loginPreferencesProvider = loginPreferencesProvider;
    this.recordLookupsDaoProvider = recordLookupsDaoProvider;
    this.syncInfoPreferencesProvider = syncInfoPreferencesProvider;
    this.apolloClientProvider = apolloClientProvider;
  }

  @Override
  public SystemLookupsRepositoryImpl get() {
    // Asks all four providers again on each call, in constructor order. A provider that throws
    // leaves no repository built, and sharing of the DAO or client depends on what the providers
    // return.
    return newInstance(loginPreferencesProvider.get(), recordLookupsDaoProvider.get(), syncInfoPreferencesProvider.get(), apolloClientProvider.get());
  }

  public static SystemLookupsRepositoryImpl_Factory create(Provider<LoginPreferences> loginPreferencesProvider,
      Provider<RecordLookupsDao> recordLookupsDaoProvider,
      Provider<SyncInfoPreferences> syncInfoPreferencesProvider,
      Provider<ApolloClient> apolloClientProvider) {
    return new SystemLookupsRepositoryImpl_Factory(loginPreferencesProvider, recordLookupsDaoProvider, syncInfoPreferencesProvider, apolloClientProvider);
  }

  public static SystemLookupsRepositoryImpl newInstance(LoginPreferences loginPreferences,
      RecordLookupsDao recordLookupsDao,
      SyncInfoPreferences syncInfoPreferences,
      ApolloClient apolloClient) {
    // Builds the repository from values already in hand, bypassing the providers. The arguments
    // must match SystemLookupsRepositoryImpl's constructor order.
    return new SystemLookupsRepositoryImpl(loginPreferences, recordLookupsDao, syncInfoPreferences, apolloClient);
  }
}
