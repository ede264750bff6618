/*
 * Builds UIRepositoryImpl instances for Dagger from four providers: the UI DAO, login preferences,
 * sync-info preferences and the Apollo client. The constructor and create only store the providers
 * and resolve nothing. Each get() call pulls one value from every provider and passes them through
 * newInstance to the repository constructor, so every call builds a new repository.
 */
package com.gardalix.repositories.sync.v2.list_entities.ui;

import com.gardalix.data.db.dao.UiDao;
import com.gardalix.data.preferences.LoginPreferences;
import com.gardalix.data.preferences.SyncInfoPreferences;

import javax.inject.Provider;
import dagger.internal.Factory;
import com.apollographql.apollo.ApolloClient;

public final class UIRepositoryImpl_Factory implements Factory<UIRepositoryImpl> {
  private final Provider<UiDao> uiDaoProvider;

  private final Provider<LoginPreferences> loginPreferencesHelperProvider;

  private final Provider<SyncInfoPreferences> syncInfoPreferencesProvider;

  private final Provider<ApolloClient> apolloClientProvider;

  public UIRepositoryImpl_Factory(Provider<UiDao> uiDaoProvider,
      Provider<LoginPreferences> loginPreferencesHelperProvider,
      Provider<SyncInfoPreferences> syncInfoPreferencesProvider,
      Provider<ApolloClient> apolloClientProvider) {
    this.uiDaoProvider = uiDaoProvider;
    this.loginPreferencesHelperProvider = loginPreferencesHelperProvider;
    this.syncInfoPreferencesProvider = syncInfoPreferencesProvider;
    this.apolloClientProvider = apolloClientProvider;
  }

  public static UIRepositoryImpl_Factory create(Provider<UiDao> uiDaoProvider,
      Provider<LoginPreferences> loginPreferencesHelperProvider,
      Provider<SyncInfoPreferences> syncInfoPreferencesProvider,
      Provider<ApolloClient> apolloClientProvider) {
    return new UIRepositoryImpl_Factory(uiDaoProvider, loginPreferencesHelperProvider, syncInfoPreferencesProvider, apolloClientProvider);
  }

  /**
   * Builds the repository directly from ready dependencies without going through any provider. The
   * argument order must match the UIRepositoryImpl constructor.
   */
  public static UIRepositoryImpl newInstance(UiDao uiDao, LoginPreferences loginPreferencesHelper,
      SyncInfoPreferences syncInfoPreferences, ApolloClient apolloClient) {
    return new UIRepositoryImpl(uiDao, loginPreferencesHelper, syncInfoPreferences, apolloClient);
  }

  @Override
  public UIRepositoryImpl get() {
    // Providers are read in constructor-parameter order on every call. If any provider throws, no
    // repository is created.
    return newInstance(uiDaoProvider.get(), loginPreferencesHelperProvider.get(), syncInfoPreferencesProvider.get(), apolloClientProvider.get());
  }
}
