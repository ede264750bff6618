/*
 * Wraps DaoModule.provideAuthDataDao as a Factory. get() asks databaseProvider for a database,
 * then passes the module and that database to the static method, which calls the module and checks
 * the result.
 */
package unnamed;

import com.gardalix.data.db.GardaLixDatabase;
import com.gardalix.data.db.dao.AuthDataDao;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Provider of DaoModule.provideAuthDataDao. Each get() calls the module again; nothing is cached.
 */
public final class DaoModule_ProvideAuthDataDaoFactory implements Factory<AuthDataDao> {
  private final DaoModule module;

  /**
   * Queried on every get(), so whatever that provider returns at call time is the database the DAO
   * comes from.
   */
  private final Provider<GardaLixDatabase> databaseProvider;

  public DaoModule_ProvideAuthDataDaoFactory(DaoModule module,
      Provider<GardaLixDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public AuthDataDao get() {
    return provideAuthDataDao(module, databaseProvider.get());
  }

  public static DaoModule_ProvideAuthDataDaoFactory create(DaoModule module,
      Provider<GardaLixDatabase> databaseProvider) {
    return new DaoModule_ProvideAuthDataDaoFactory(module, databaseProvider);
  }

  public static AuthDataDao provideAuthDataDao(DaoModule instance,
      GardaLixDatabase database) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so get()
    // never hands out a null AuthDataDao.
    return Preconditions.checkNotNullFromProvides(instance.provideAuthDataDao(database));
  }
}
