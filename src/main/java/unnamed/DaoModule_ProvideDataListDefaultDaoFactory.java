/*
 * Wraps DaoModule.provideDataListDefaultDao as a Factory. Each get() first asks databaseProvider
 * for a database, then hands the module and that database to the static method. The static method
 * calls the module and refuses a null DataListDefaultDao.
 */
package unnamed;

import com.gardalix.data.db.GardaLixDatabase;
import com.gardalix.data.db.dao.DataListDefaultDao;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Provider of DaoModule.provideDataListDefaultDao. Each get() calls the module again; nothing is
 * cached.
 */
public final class DaoModule_ProvideDataListDefaultDaoFactory implements Factory<DataListDefaultDao> {
  private final DaoModule module;

  /**
   * Read on every get(); this class keeps no database of its own.
   */
  private final Provider<GardaLixDatabase> databaseProvider;

  public DaoModule_ProvideDataListDefaultDaoFactory(DaoModule module,
      Provider<GardaLixDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public DataListDefaultDao get() {
    return provideDataListDefaultDao(module, databaseProvider.get());
  }

  public static DaoModule_ProvideDataListDefaultDaoFactory create(DaoModule module,
      Provider<GardaLixDatabase> databaseProvider) {
    return new DaoModule_ProvideDataListDefaultDaoFactory(module, databaseProvider);
  }

  public static DataListDefaultDao provideDataListDefaultDao(DaoModule instance,
      GardaLixDatabase database) {
    // Static, so it can be called with any module and database without a factory instance; a null
    // from the module raises NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideDataListDefaultDao(database));
  }
}
