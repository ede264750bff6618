package com.gardalix.repositories.sync.v2.list_entities.ui;

import com.gardalix.data.db.dao.UiDao;
import com.gardalix.data.preferences.LoginPreferences;
import com.gardalix.data.preferences.SyncInfoPreferences;

import unnamed.ju2;
import unnamed.jv0;
import unnamed.m8;

/**
 * Builds a UIRepositoryImpl from four providers. The fields are stored as given and are only read
 * in get().
 */
public final class UIRepositoryImpl_Factory implements jv0<UIRepositoryImpl> {
  private final ju2<UiDao> uiDaoProvider;

  private final ju2<LoginPreferences> loginPreferencesHelperProvider;

  private final ju2<SyncInfoPreferences> syncInfoPreferencesProvider;

  private final ju2<m8> apolloClientProvider;

  public UIRepositoryImpl_Factory(ju2<UiDao> uiDaoProvider,
      ju2<LoginPreferences> loginPreferencesHelperProvider,
      ju2<SyncInfoPreferences> syncInfoPreferencesProvider,
      ju2<m8> apolloClientProvider) {
    this.uiDaoProvider = uiDaoProvider;
    this.loginPreferencesHelperProvider = loginPreferencesHelperProvider;
    this.syncInfoPreferencesProvider = syncInfoPreferencesProvider;
    this.apolloClientProvider = apolloClientProvider;
  }

  public static UIRepositoryImpl_Factory create(ju2<UiDao> uiDaoProvider,
      ju2<LoginPreferences> loginPreferencesHelperProvider,
      ju2<SyncInfoPreferences> syncInfoPreferencesProvider,
      ju2<m8> apolloClientProvider) {
    return new UIRepositoryImpl_Factory(uiDaoProvider, loginPreferencesHelperProvider, syncInfoPreferencesProvider, apolloClientProvider);
  }

  /**
   * Static, so a caller that already holds the four instances can build a repository without
   * creating a factory.
   */
  public static UIRepositoryImpl newInstance(UiDao uiDao, LoginPreferences loginPreferencesHelper,
      SyncInfoPreferences syncInfoPreferences, m8 apolloClient) {
    return new UIRepositoryImpl(uiDao, loginPreferencesHelper, syncInfoPreferences, apolloClient);
  }

  @Override
  public UIRepositoryImpl get() {
    return newInstance(uiDaoProvider.get(), loginPreferencesHelperProvider.get(), syncInfoPreferencesProvider.get(), apolloClientProvider.get());
  }
}
