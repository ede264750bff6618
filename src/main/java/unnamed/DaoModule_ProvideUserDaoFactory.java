/*
 * Wraps DaoModule.provideUserDao as a Factory. get() obtains a database from databaseProvider,
 * then the static method calls the module with it and checks the UserDao that comes back.
 */
package unnamed;

import com.gardalix.data.db.GardaLixDatabase;
import com.gardalix.data.db.dao.UserDao;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Provider of DaoModule.provideUserDao. Each get() calls the module again; nothing is cached.
 */
public final class DaoModule_ProvideUserDaoFactory implements Factory<UserDao> {
  private final DaoModule module;

  /**
   * Read on each get(); the factory keeps only this provider and the module.
   */
  private final Provider<GardaLixDatabase> databaseProvider;

  public DaoModule_ProvideUserDaoFactory(DaoModule module,
      Provider<GardaLixDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public UserDao get() {
    return provideUserDao(module, databaseProvider.get());
  }

  public static DaoModule_ProvideUserDaoFactory create(DaoModule module,
      Provider<GardaLixDatabase> databaseProvider) {
    return new DaoModule_ProvideUserDaoFactory(module, databaseProvider);
  }

  public static UserDao provideUserDao(DaoModule instance,
      GardaLixDatabase database) {
    // checkNotNullFromProvides throws NullPointerException if the module yields null, so get()
    // only returns a UserDao.
    return Preconditions.checkNotNullFromProvides(instance.provideUserDao(database));
  }
}
