/*
 * Supplies ManualLookupsRepositoryImpl objects from seven providers: the Apollo client, the custom
 * and system lookup repositories as concrete classes, the record-lookups DAO, the scheduler
 * provider, sync-info preferences and a UserIdGetter. Construction and create() only keep the
 * providers, and get() resolves all of them and hands the values to newInstance. The Apollo client
 * comes first here, whereas LookupsRepositoryImpl_Factory starts with the DAO. Each factory's
 * order follows its own repository's constructor.
 */
package com.gardalix.repositories.sync.v2.list_entities.lookup;

import com.apollographql.apollo.ApolloClient;
import com.gardalix.data.db.dao.RecordLookupsDao;
import com.gardalix.data.preferences.SyncInfoPreferences;
import dagger.internal.Factory;
import javax.inject.Provider;
import unnamed.SchedulerProvider;
import unnamed.UserIdGetter;

/**
 * Builds ManualLookupsRepositoryImpl from its providers. It holds no instance, so each get() makes
 * a new one.
 */
public final class ManualLookupsRepositoryImpl_Factory implements Factory<ManualLookupsRepositoryImpl> {
  private final Provider<ApolloClient> apolloClientProvider;

  /**
   * This is the same concrete CustomLookupsRepositoryImpl type that LookupsRepositoryImpl_Factory
   * asks for. The two repositories share one instance only if this provider returns the same
   * object both times.
   */
  private final Provider<CustomLookupsRepositoryImpl> customLookupProvider;

  private final Provider<SystemLookupsRepositoryImpl> systemLookupProvider;

  private final Provider<RecordLookupsDao> recordLookupsDaoProvider;

  private final Provider<SchedulerProvider> schedulerProviderProvider;

  private final Provider<SyncInfoPreferences> syncInfoPreferencesProvider;

  private final Provider<UserIdGetter> userIdGetterProvider;

  public ManualLookupsRepositoryImpl_Factory(Provider<ApolloClient> apolloClientProvider,
      Provider<CustomLookupsRepositoryImpl> customLookupProvider,
      Provider<SystemLookupsRepositoryImpl> systemLookupProvider,
      Provider<RecordLookupsDao> recordLookupsDaoProvider,
      Provider<SchedulerProvider> schedulerProviderProvider,
      Provider<SyncInfoPreferences> syncInfoPreferencesProvider,
      Provider<UserIdGetter> userIdGetterProvider) {
    this.apolloClientProvider = apolloClientProvider;
    this.customLookupProvider = customLookupProvider;
    this.systemLookupProvider = systemLookupProvider;
    this.recordLookupsDaoProvider = recordLookupsDaoProvider;
    this.schedulerProviderProvider = schedulerProviderProvider;
    this.syncInfoPreferencesProvider = syncInfoPreferencesProvider;
    this.userIdGetterProvider = userIdGetterProvider;
  }

  @Override
  public ManualLookupsRepositoryImpl get() {
    // Resolves the providers left to right on every call, so the nested lookup repositories are
    // obtained before the DAO and the scheduler. Any provider that throws ends the call without a
    // repository.
    return newInstance(apolloClientProvider.get(), customLookupProvider.get(), systemLookupProvider.get(), recordLookupsDaoProvider.get(), schedulerProviderProvider.get(), syncInfoPreferencesProvider.get(), userIdGetterProvider.get());
  }

  public static ManualLookupsRepositoryImpl_Factory create(Provider<ApolloClient> apolloClientProvider,
      Provider<CustomLookupsRepositoryImpl> customLookupProvider,
      Provider<SystemLookupsRepositoryImpl> systemLookupProvider,
      Provider<RecordLookupsDao> recordLookupsDaoProvider,
      Provider<SchedulerProvider> schedulerProviderProvider,
      Provider<SyncInfoPreferences> syncInfoPreferencesProvider,
      Provider<UserIdGetter> userIdGetterProvider) {
    return new ManualLookupsRepositoryImpl_Factory(apolloClientProvider, customLookupProvider, systemLookupProvider, recordLookupsDaoProvider, schedulerProviderProvider, syncInfoPreferencesProvider, userIdGetterProvider);
  }

  /**
   * Direct constructor call for code that already holds the seven values. The order mirrors
   * ManualLookupsRepositoryImpl's constructor.
   */
  public static ManualLookupsRepositoryImpl newInstance(ApolloClient apolloClient,
      CustomLookupsRepositoryImpl customLookup,
      SystemLookupsRepositoryImpl systemLookup,
      RecordLookupsDao recordLookupsDao,
      SchedulerProvider schedulerProvider,
      SyncInfoPreferences syncInfoPreferences,
      UserIdGetter userIdGetter) {
    return new ManualLookupsRepositoryImpl(apolloClient, customLookup, systemLookup, recordLookupsDao, schedulerProvider, syncInfoPreferences, userIdGetter);
  }
}
