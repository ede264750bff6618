/*
 * Supplies FormCategoriesRepositoryImpl to dependency injection. The five providers given to the
 * constructor or to create are stored. get() draws one value from each provider and passes them,
 * in constructor order, to newInstance.
 */
package com.gardalix.repositories.sync.v2.list_entities.form;

import com.apollographql.apollo.ApolloClient;
import com.gardalix.data.db.dao.FormCategoryDao;
import com.gardalix.data.preferences.LoginPreferences;
import com.gardalix.repositories.SyncInfoStorage;
import dagger.internal.Factory;
import javax.inject.Provider;
import unnamed.SchedulerProvider;

/**
 * Builds FormCategoriesRepositoryImpl from its providers. It holds no instance, so each get()
 * makes a new one.
 */
public final class FormCategoriesRepositoryImpl_Factory implements Factory<FormCategoriesRepositoryImpl> {
  /**
   * There is one provider for each constructor argument, and none is read before get() is called.
   */
  private final Provider<LoginPreferences> loginPreferencesProvider;

  private final Provider<FormCategoryDao> formCategoryDaoProvider;

  private final Provider<SchedulerProvider> schedulerProviderProvider;

  private final Provider<SyncInfoStorage> syncInfoStorageProvider;

  private final Provider<ApolloClient> apolloClientProvider;

  /**
   * Only stores the providers; none of them is called here.
   */
  public FormCategoriesRepositoryImpl_Factory(Provider<LoginPreferences> loginPreferencesProvider,
      Provider<FormCategoryDao> formCategoryDaoProvider,
      Provider<SchedulerProvider> schedulerProviderProvider,
      Provider<SyncInfoStorage> syncInfoStorageProvider,
      Provider<ApolloClient> apolloClientProvider) {
    this.loginPreferencesProvider = loginPreferencesProvider;
    this.formCategoryDaoProvider = formCategoryDaoProvider;
    this.schedulerProviderProvider = schedulerProviderProvider;
    this.syncInfoStorageProvider = syncInfoStorageProvider;
    this.apolloClientProvider = apolloClientProvider;
  }

  @Override
  public FormCategoriesRepositoryImpl get() {
    // Every call to get() asks each provider again, so the providers' own scoping decides whether
    // the dependencies are shared between instances.
    return newInstance(loginPreferencesProvider.get(), formCategoryDaoProvider.get(), schedulerProviderProvider.get(), syncInfoStorageProvider.get(), apolloClientProvider.get());
  }

  /**
   * A static alternative to the constructor, with the same arguments in the same order.
   */
  public static FormCategoriesRepositoryImpl_Factory create(Provider<LoginPreferences> loginPreferencesProvider,
      Provider<FormCategoryDao> formCategoryDaoProvider,
      Provider<SchedulerProvider> schedulerProviderProvider,
      Provider<SyncInfoStorage> syncInfoStorageProvider,
      Provider<ApolloClient> apolloClientProvider) {
    return new FormCategoriesRepositoryImpl_Factory(loginPreferencesProvider, formCategoryDaoProvider, schedulerProviderProvider, syncInfoStorageProvider, apolloClientProvider);
  }

  /**
   * Builds the repository directly from ready values without any providers. The argument order
   * must match FormCategoriesRepositoryImpl's constructor.
   */
  public static FormCategoriesRepositoryImpl newInstance(LoginPreferences loginPreferences,
      FormCategoryDao formCategoryDao,
      SchedulerProvider schedulerProvider,
      SyncInfoStorage syncInfoStorage,
      ApolloClient apolloClient) {
    return new FormCategoriesRepositoryImpl(loginPreferences, formCategoryDao, schedulerProvider, syncInfoStorage, apolloClient);
  }
}
