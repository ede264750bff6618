/*
 * Wraps DaoModule.provideFormDao as a Factory. get() takes a database from databaseProvider, then
 * the static method asks the module for the FormDao and refuses a null.
 */
package unnamed;

import com.gardalix.data.db.GardaLixDatabase;
import com.gardalix.data.db.dao.FormDao;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Provider of DaoModule.provideFormDao. Each get() calls the module again; nothing is cached.
 */
public final class DaoModule_ProvideFormDaoFactory implements Factory<FormDao> {
  private final DaoModule module;

  /**
   * Queried once per get() call; no database is kept between calls.
   */
  private final Provider<GardaLixDatabase> databaseProvider;

  public DaoModule_ProvideFormDaoFactory(DaoModule module,
      Provider<GardaLixDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public FormDao get() {
    return provideFormDao(module, databaseProvider.get());
  }

  public static DaoModule_ProvideFormDaoFactory create(DaoModule module,
      Provider<GardaLixDatabase> databaseProvider) {
    return new DaoModule_ProvideFormDaoFactory(module, databaseProvider);
  }

  public static FormDao provideFormDao(DaoModule instance,
      GardaLixDatabase database) {
    // Static, so it works without a factory object; a null from the module ends in
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideFormDao(database));
  }
}
