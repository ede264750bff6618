/*
 * Dagger Factory for PdfRepository. It holds providers for an application directory File, an
 * ApolloClient and LoginPreferences. Each get() resolves all three at call time and passes them in
 * that order to newInstance, which builds a new repository.
 */
package com.gardalix.repositories;

import com.gardalix.data.preferences.LoginPreferences;

import java.io.File;

import com.apollographql.apollo.ApolloClient;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class PdfRepository_Factory implements Factory<PdfRepository> {
  /**
   * A provider typed only as File, so the graph must bind exactly one File or be told apart by a
   * qualifier.
   */
  private final Provider<File> appDirectoryProvider;

  private final Provider<ApolloClient> apolloClientProvider;

  private final Provider<LoginPreferences> loginPreferencesProvider;

  public PdfRepository_Factory(Provider<File> appDirectoryProvider,
      Provider<ApolloClient> apolloClientProvider,
      Provider<LoginPreferences> loginPreferencesProvider) {
    this.appDirectoryProvider = appDirectoryProvider;
    this.apolloClientProvider = apolloClientProvider;
    this.loginPreferencesProvider = loginPreferencesProvider;
  }

  @Override
  public PdfRepository get() {
    // A new PdfRepository is built on every call; whether the directory, client and preferences
    // are shared depends on the providers.
    return newInstance(appDirectoryProvider.get(), apolloClientProvider.get(), loginPreferencesProvider.get());
  }

  public static PdfRepository_Factory create(Provider<File> appDirectoryProvider,
      Provider<ApolloClient> apolloClientProvider,
      Provider<LoginPreferences> loginPreferencesProvider) {
    // Same providers in the same order as the constructor.
    return new PdfRepository_Factory(appDirectoryProvider, apolloClientProvider, loginPreferencesProvider);
  }

  public static PdfRepository newInstance(File appDirectory, ApolloClient apolloClient,
      LoginPreferences loginPreferences) {
    return new PdfRepository(appDirectory, apolloClient, loginPreferences);
  }
}
