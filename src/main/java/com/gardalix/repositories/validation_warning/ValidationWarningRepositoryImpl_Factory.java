/*
 * Supplies ValidationWarningRepositoryImpl objects from a single provider of the
 * validation-warning DAO. The DAO is resolved afresh on each get() and passed through newInstance
 * to the constructor.
 */
package com.gardalix.repositories.validation_warning;

import com.gardalix.data.db.dao.ValidationWarningDao;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds ValidationWarningRepositoryImpl from its providers. It holds no instance, so each get()
 * makes a new one.
 */
public final class ValidationWarningRepositoryImpl_Factory implements Factory<ValidationWarningRepositoryImpl> {
  private final Provider<ValidationWarningDao> validationWarningDaoProvider;

  public ValidationWarningRepositoryImpl_Factory(Provider<ValidationWarningDao> validationWarningDaoProvider) {
    this.validationWarningDaoProvider = validationWarningDaoProvider;
  }

  @Override
  public ValidationWarningRepositoryImpl get() {
    return newInstance(validationWarningDaoProvider.get());
  }

  public static ValidationWarningRepositoryImpl_Factory create(Provider<ValidationWarningDao> validationWarningDaoProvider) {
    return new ValidationWarningRepositoryImpl_Factory(validationWarningDaoProvider);
  }

  /**
   * Builds the repository from a DAO already in hand, without a provider. This method passes a
   * null DAO on without checking it.
   */
  public static ValidationWarningRepositoryImpl newInstance(ValidationWarningDao validationWarningDao) {
    return new ValidationWarningRepositoryImpl(validationWarningDao);
  }
}
