package com.gardalix.repositories.upload;

import com.gardalix.data.db.dao.CompanyDao;
import com.gardalix.data.preferences.IAuthDataStorage;
import com.gardalix.data.remote.BackupService;

import unnamed.VersionManager;
import unnamed.ju2;
import unnamed.jv0;

/**
 * Factory for UploadFileRepositoryImpl. Unlike the sync factories it takes no login preferences;
 * it depends on auth storage, the company DAO, the backup service and the version manager.
 */
public final class UploadFileRepositoryImpl_Factory implements jv0<UploadFileRepositoryImpl> {
  private final ju2<IAuthDataStorage> authDataStorageProvider;

  private final ju2<CompanyDao> companyDaoProvider;

  private final ju2<BackupService> backupServiceProvider;

  private final ju2<VersionManager> versionManagerProvider;

  public UploadFileRepositoryImpl_Factory(ju2<IAuthDataStorage> authDataStorageProvider,
      ju2<CompanyDao> companyDaoProvider,
      ju2<BackupService> backupServiceProvider,
      ju2<VersionManager> versionManagerProvider) {
    this.authDataStorageProvider = authDataStorageProvider;
    this.companyDaoProvider = companyDaoProvider;
    this.backupServiceProvider = backupServiceProvider;
    this.versionManagerProvider = versionManagerProvider;
  }

  public static UploadFileRepositoryImpl_Factory create(
      ju2<IAuthDataStorage> authDataStorageProvider,
      ju2<CompanyDao> companyDaoProvider,
      ju2<BackupService> backupServiceProvider,
      ju2<VersionManager> versionManagerProvider) {
    return new UploadFileRepositoryImpl_Factory(authDataStorageProvider, companyDaoProvider, backupServiceProvider, versionManagerProvider);
  }

  public static UploadFileRepositoryImpl newInstance(IAuthDataStorage authDataStorage,
      CompanyDao companyDao, BackupService backupService, VersionManager versionManager) {
    return new UploadFileRepositoryImpl(authDataStorage, companyDao, backupService, versionManager);
  }

  @Override
  public UploadFileRepositoryImpl get() {
    return newInstance(authDataStorageProvider.get(), companyDaoProvider.get(), backupServiceProvider.get(), versionManagerProvider.get());
  }
}
