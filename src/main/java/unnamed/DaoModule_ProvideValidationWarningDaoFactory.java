/*
 * Wraps DaoModule.provideValidationWarningDao as a Factory. get() asks databaseProvider for a
 * database, and the static method passes it to the module, whose method returns the database's
 * certificateValidationDao() as a ValidationWarningDao, then checks it is non-null.
 */
package unnamed;

import com.gardalix.data.db.GardaLixDatabase;
import com.gardalix.data.db.dao.ValidationWarningDao;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Provider of DaoModule.provideValidationWarningDao. Each get() calls the module again; nothing is
 * cached.
 */
public final class DaoModule_ProvideValidationWarningDaoFactory implements Factory<ValidationWarningDao> {
  private final DaoModule module;

  /**
   * Queried on every get(); no database is cached in this factory.
   */
  private final Provider<GardaLixDatabase> databaseProvider;

  public DaoModule_ProvideValidationWarningDaoFactory(DaoModule module,
      Provider<GardaLixDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public ValidationWarningDao get() {
    return provideValidationWarningDao(module, databaseProvider.get());
  }

  public static DaoModule_ProvideValidationWarningDaoFactory create(DaoModule module,
      Provider<GardaLixDatabase> databaseProvider) {
    return new DaoModule_ProvideValidationWarningDaoFactory(module, databaseProvider);
  }

  public static ValidationWarningDao provideValidationWarningDao(DaoModule instance,
      GardaLixDatabase database) {
    // Static, so it runs without a factory instance; a null result from the module is turned into
    // a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideValidationWarningDao(database));
  }
}
