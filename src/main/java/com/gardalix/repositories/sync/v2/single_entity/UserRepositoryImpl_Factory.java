/*
 * Constructs UserRepositoryImpl from seven providers: the user DAO, login preferences,
 * SchedulerProvider, IAuthDataStorage, Encipher, UIRepository and ApolloClient. The constructor
 * and create only capture the providers. get() resolves all seven on each call and passes them
 * through newInstance to the repository constructor. The result is a new UserRepositoryImpl for
 * every call to get().
 */
package com.gardalix.repositories.sync.v2.single_entity;

import com.gardalix.data.db.dao.UserDao;
import com.gardalix.data.preferences.IAuthDataStorage;
import com.gardalix.data.preferences.LoginPreferences;
import com.gardalix.repositories.sync.v2.list_entities.ui.UIRepository;

import unnamed.Encipher;
import unnamed.SchedulerProvider;
import javax.inject.Provider;
import dagger.internal.Factory;
import com.apollographql.apollo.ApolloClient;

public final class UserRepositoryImpl_Factory implements Factory<UserRepositoryImpl> {
  private final Provider<UserDao> userDaoProvider;

  private final Provider<LoginPreferences> loginPreferencesProvider;

  /**
   * This is a Provider of SchedulerProvider, so get() returns the SchedulerProvider object itself.
   */
  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<IAuthDataStorage> authDataStorageProvider;

  /**
   * Encipher is only forwarded to the repository constructor; this factory does nothing else with
   * it.
   */
  private final Provider<Encipher> encipherProvider;

  private final Provider<UIRepository> uiRepositoryProvider;

  private final Provider<ApolloClient> apolloClientProvider;

  public UserRepositoryImpl_Factory(Provider<UserDao> userDaoProvider,
      Provider<LoginPreferences> loginPreferencesProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<IAuthDataStorage> authDataStorageProvider,
      Provider<Encipher> encipherProvider,
      Provider<UIRepository> uiRepositoryProvider,
      Provider<ApolloClient> apolloClientProvider) {
    this.userDaoProvider = userDaoProvider;
    this.loginPreferencesProvider = loginPreferencesProvider;
    this.schedulerProvider = schedulerProvider;
    this.authDataStorageProvider = authDataStorageProvider;
    this.encipherProvider = encipherProvider;
    this.uiRepositoryProvider = uiRepositoryProvider;
    this.apolloClientProvider = apolloClientProvider;
  }

  public static UserRepositoryImpl_Factory create(Provider<UserDao> userDaoProvider,
      Provider<LoginPreferences> loginPreferencesProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<IAuthDataStorage> authDataStorageProvider,
      Provider<Encipher> encipherProvider,
      Provider<UIRepository> uiRepositoryProvider,
      Provider<ApolloClient> apolloClientProvider) {
    return new UserRepositoryImpl_Factory(userDaoProvider, loginPreferencesProvider, schedulerProvider, authDataStorageProvider, encipherProvider, uiRepositoryProvider, apolloClientProvider);
  }

  /**
   * Direct construction path that uses no providers. The seven arguments must stay in the
   * constructor's order, ending with uiRepository and then apolloClient.
   */
  public static UserRepositoryImpl newInstance(UserDao userDao,
      LoginPreferences loginPreferences, SchedulerProvider schedulerProvider,
      IAuthDataStorage authDataStorage, Encipher encipher, UIRepository uiRepository,
      ApolloClient apolloClient) {
    return new UserRepositoryImpl(userDao, loginPreferences, schedulerProvider, authDataStorage, encipher, uiRepository, apolloClient);
  }

  @Override
  public UserRepositoryImpl get() {
    // Resolves the providers in the same order as the newInstance parameters. If one of them
    // throws, the repository is not built.
    return newInstance(userDaoProvider.get(), loginPreferencesProvider.get(), schedulerProvider.get(), authDataStorageProvider.get(), encipherProvider.get(), uiRepositoryProvider.get(), apolloClientProvider.get());
  }
}
