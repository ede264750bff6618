/*
 * A Dagger factory for AuthDataModel, whose only dependency is an AuthDataDao. create() keeps the
 * provider, and get() asks it for a DAO and passes that DAO to newInstance.
 */
package com.gardalix.repositories;

import com.gardalix.data.db.dao.AuthDataDao;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds AuthDataModel from its providers. It holds no instance, so each get() makes a new one.
 */
public final class AuthDataModel_Factory implements Factory<AuthDataModel> {
  private final Provider<AuthDataDao> authDataDaoProvider;

  public AuthDataModel_Factory(Provider<AuthDataDao> authDataDaoProvider) {
    this.authDataDaoProvider = authDataDaoProvider;
  }

  @Override
  public AuthDataModel get() {
    return newInstance(authDataDaoProvider.get());
  }

  public static AuthDataModel_Factory create(Provider<AuthDataDao> authDataDaoProvider) {
    return new AuthDataModel_Factory(authDataDaoProvider);
  }

  /**
   * newInstance builds a model from a DAO that is already at hand, with no provider involved.
   */
  public static AuthDataModel newInstance(AuthDataDao authDataDao) {
    return new AuthDataModel(authDataDao);
  }
}
