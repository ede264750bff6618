/*
 * A Dagger factory that builds an AuthDataStorage from two providers. create() only stores the
 * providers, and nothing is resolved until get() runs. get() then pulls one UserDataPreferences
 * and one AuthDataDao and passes them to newInstance in that order.
 */
package com.gardalix.data.preferences;

import com.gardalix.data.db.dao.AuthDataDao;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds AuthDataStorage from its providers. It holds no instance, so each get() makes a new one.
 */
public final class AuthDataStorage_Factory implements Factory<AuthDataStorage> {
  private final Provider<UserDataPreferences> userDataPreferencesProvider;

  private final Provider<AuthDataDao> authDataDaoProvider;

  public AuthDataStorage_Factory(Provider<UserDataPreferences> userDataPreferencesProvider,
      Provider<AuthDataDao> authDataDaoProvider) {
    this.userDataPreferencesProvider = userDataPreferencesProvider;
    this.authDataDaoProvider = authDataDaoProvider;
  }

  @Override
  public AuthDataStorage get() {
    // Both providers are asked again on every call, so each new storage gets whatever instances
    // the providers hand out at that moment.
    return newInstance(userDataPreferencesProvider.get(), authDataDaoProvider.get());
  }

  public static AuthDataStorage_Factory create(Provider<UserDataPreferences> userDataPreferencesProvider,
      Provider<AuthDataDao> authDataDaoProvider) {
    return new AuthDataStorage_Factory(userDataPreferencesProvider, authDataDaoProvider);
  }

  public static AuthDataStorage newInstance(UserDataPreferences userDataPreferences,
      AuthDataDao authDataDao) {
    return new AuthDataStorage(userDataPreferences, authDataDao);
  }
}
