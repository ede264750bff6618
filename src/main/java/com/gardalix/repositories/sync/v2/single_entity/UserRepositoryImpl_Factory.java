package com.gardalix.repositories.sync.v2.single_entity;

import com.gardalix.data.db.dao.UserDao;
import com.gardalix.data.preferences.IAuthDataStorage;
import com.gardalix.data.preferences.LoginPreferences;
import com.gardalix.repositories.sync.v2.list_entities.ui.UIRepository;

import unnamed.Encipher;
import unnamed.SchedulerProvider;
import unnamed.ju2;
import unnamed.jv0;
import unnamed.m8;

/**
 * Factory for UserRepositoryImpl with seven providers. The argument order in the constructor,
 * create, newInstance and get must stay aligned.
 */
public final class UserRepositoryImpl_Factory implements jv0<UserRepositoryImpl> {
  private final ju2<UserDao> userDaoProvider;

  private final ju2<LoginPreferences> loginPreferencesProvider;

  private final ju2<SchedulerProvider> schedulerProvider;

  private final ju2<IAuthDataStorage> authDataStorageProvider;

  private final ju2<Encipher> encipherProvider;

  private final ju2<UIRepository> uiRepositoryProvider;

  private final ju2<m8> apolloClientProvider;

  public UserRepositoryImpl_Factory(ju2<UserDao> userDaoProvider,
      ju2<LoginPreferences> loginPreferencesProvider,
      ju2<SchedulerProvider> schedulerProvider,
      ju2<IAuthDataStorage> authDataStorageProvider,
      ju2<Encipher> encipherProvider,
      ju2<UIRepository> uiRepositoryProvider,
      ju2<m8> apolloClientProvider) {
    this.userDaoProvider = userDaoProvider;
    this.loginPreferencesProvider = loginPreferencesProvider;
    this.schedulerProvider = schedulerProvider;
    this.authDataStorageProvider = authDataStorageProvider;
    this.encipherProvider = encipherProvider;
    this.uiRepositoryProvider = uiRepositoryProvider;
    this.apolloClientProvider = apolloClientProvider;
  }

  public static UserRepositoryImpl_Factory create(ju2<UserDao> userDaoProvider,
      ju2<LoginPreferences> loginPreferencesProvider,
      ju2<SchedulerProvider> schedulerProvider,
      ju2<IAuthDataStorage> authDataStorageProvider,
      ju2<Encipher> encipherProvider,
      ju2<UIRepository> uiRepositoryProvider,
      ju2<m8> apolloClientProvider) {
    return new UserRepositoryImpl_Factory(userDaoProvider, loginPreferencesProvider, schedulerProvider, authDataStorageProvider, encipherProvider, uiRepositoryProvider, apolloClientProvider);
  }

  /**
   * Takes already resolved dependencies, so other wiring can build a repository without providers.
   */
  public static UserRepositoryImpl newInstance(UserDao userDao,
      LoginPreferences loginPreferences, SchedulerProvider schedulerProvider,
      IAuthDataStorage authDataStorage, Encipher encipher, UIRepository uiRepository,
      m8 apolloClient) {
    return new UserRepositoryImpl(userDao, loginPreferences, schedulerProvider, authDataStorage, encipher, uiRepository, apolloClient);
  }

  @Override
  public UserRepositoryImpl get() {
    return newInstance(userDaoProvider.get(), loginPreferencesProvider.get(), schedulerProvider.get(), authDataStorageProvider.get(), encipherProvider.get(), uiRepositoryProvider.get(), apolloClientProvider.get());
  }
}
