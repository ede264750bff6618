/*
 * Fills the recordGroupsRepository field of an existing CertificateDataStorageService from a
 * stored provider. injectMembers resolves the provider and delegates to the static
 * injectRecordGroupsRepository, which assigns the field directly.
 */
package com.gardalix.services;

import com.gardalix.repositories.sync.v2.list_entities.RecordGroupsRepository;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Sets the injected members of CertificateDataStorageService. Each inject method writes one member
 * and builds nothing.
 */
public final class CertificateDataStorageService_MembersInjector implements MembersInjector<CertificateDataStorageService> {
  private final Provider<RecordGroupsRepository> recordGroupsRepositoryProvider;

  public CertificateDataStorageService_MembersInjector(Provider<RecordGroupsRepository> recordGroupsRepositoryProvider) {
    this.recordGroupsRepositoryProvider = recordGroupsRepositoryProvider;
  }

  public static MembersInjector<CertificateDataStorageService> create(Provider<RecordGroupsRepository> recordGroupsRepositoryProvider) {
    return new CertificateDataStorageService_MembersInjector(recordGroupsRepositoryProvider);
  }

  @Override
  public void injectMembers(CertificateDataStorageService instance) {
    // The provider is asked on every injection, so a second injection may replace the repository
    // the service holds.
    injectRecordGroupsRepository(instance, recordGroupsRepositoryProvider.get());
  }

  public static void injectRecordGroupsRepository(CertificateDataStorageService instance, RecordGroupsRepository recordGroupsRepository) {
    // Assigns the field directly, so the field must stay visible to this package. Any value, null
    // included, is stored as given.
    instance.recordGroupsRepository = recordGroupsRepository;
  }
}
