/*
 * Wraps DaoModule.provideUiDao as a Factory. get() fetches a database from databaseProvider, and
 * the static method asks the module for the UiDao and rejects a null.
 */
package unnamed;

import com.gardalix.data.db.GardaLixDatabase;
import com.gardalix.data.db.dao.UiDao;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Provider of DaoModule.provideUiDao. Each get() calls the module again; nothing is cached.
 */
public final class DaoModule_ProvideUiDaoFactory implements Factory<UiDao> {
  private final DaoModule module;

  private final Provider<GardaLixDatabase> databaseProvider;

  public DaoModule_ProvideUiDaoFactory(DaoModule module,
      Provider<GardaLixDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public UiDao get() {
    // The database is resolved per call before the module runs; nothing is stored between calls.
    return provideUiDao(module, databaseProvider.get());
  }

  public static DaoModule_ProvideUiDaoFactory create(DaoModule module,
      Provider<GardaLixDatabase> databaseProvider) {
    return new DaoModule_ProvideUiDaoFactory(module, databaseProvider);
  }

  public static UiDao provideUiDao(DaoModule instance,
      GardaLixDatabase database) {
    // Throws NullPointerException instead of returning a null UiDao.
    return Preconditions.checkNotNullFromProvides(instance.provideUiDao(database));
  }
}
