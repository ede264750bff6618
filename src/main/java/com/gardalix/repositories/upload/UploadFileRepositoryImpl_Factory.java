/*
 * Produces UploadFileRepositoryImpl from four providers: auth data storage, the company DAO,
 * BackupService and VersionManager. Creating the factory does not touch the providers. get()
 * resolves each one per call and forwards the values through newInstance to the repository
 * constructor, giving a new repository every time.
 */
package com.gardalix.repositories.upload;

import com.gardalix.data.db.dao.CompanyDao;
import com.gardalix.data.preferences.IAuthDataStorage;
import com.gardalix.data.remote.BackupService;

import unnamed.VersionManager;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class UploadFileRepositoryImpl_Factory implements Factory<UploadFileRepositoryImpl> {
  private final Provider<IAuthDataStorage> authDataStorageProvider;

  private final Provider<CompanyDao> companyDaoProvider;

  private final Provider<BackupService> backupServiceProvider;

  /**
   * VersionManager is passed through unchanged as the last constructor argument.
   */
  private final Provider<VersionManager> versionManagerProvider;

  public UploadFileRepositoryImpl_Factory(Provider<IAuthDataStorage> authDataStorageProvider,
      Provider<CompanyDao> companyDaoProvider,
      Provider<BackupService> backupServiceProvider,
      Provider<VersionManager> versionManagerProvider) {
    this.authDataStorageProvider = authDataStorageProvider;
    this.companyDaoProvider = companyDaoProvider;
    this.backupServiceProvider = backupServiceProvider;
    this.versionManagerProvider = versionManagerProvider;
  }

  public static UploadFileRepositoryImpl_Factory create(
      Provider<IAuthDataStorage> authDataStorageProvider,
      Provider<CompanyDao> companyDaoProvider,
      Provider<BackupService> backupServiceProvider,
      Provider<VersionManager> versionManagerProvider) {
    return new UploadFileRepositoryImpl_Factory(authDataStorageProvider, companyDaoProvider, backupServiceProvider, versionManagerProvider);
  }

  /**
   * Builds the repository from already available dependencies. The parameter order must match the
   * UploadFileRepositoryImpl constructor.
   */
  public static UploadFileRepositoryImpl newInstance(IAuthDataStorage authDataStorage,
      CompanyDao companyDao, BackupService backupService, VersionManager versionManager) {
    return new UploadFileRepositoryImpl(authDataStorage, companyDao, backupService, versionManager);
  }

  @Override
  public UploadFileRepositoryImpl get() {
    // All four providers are queried on every call, so the factory caches nothing.
    return newInstance(authDataStorageProvider.get(), companyDaoProvider.get(), backupServiceProvider.get(), versionManagerProvider.get());
  }
}
