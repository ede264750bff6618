/*
 * Wraps DaoModule.provideDataListGroupDao as a Factory. get() obtains a database from
 * databaseProvider, then passes module and database to the static method, which calls the module
 * and checks the result.
 */
package unnamed;

import com.gardalix.data.db.GardaLixDatabase;
import com.gardalix.data.db.dao.DataListGroupDao;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Provider of DaoModule.provideDataListGroupDao. Each get() calls the module again; nothing is
 * cached.
 */
public final class DaoModule_ProvideDataListGroupDaoFactory implements Factory<DataListGroupDao> {
  private final DaoModule module;

  private final Provider<GardaLixDatabase> databaseProvider;

  public DaoModule_ProvideDataListGroupDaoFactory(DaoModule module,
      Provider<GardaLixDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public DataListGroupDao get() {
    // Order matters only in that the database is resolved first; the module call cannot run
    // without it.
    return provideDataListGroupDao(module, databaseProvider.get());
  }

  public static DaoModule_ProvideDataListGroupDaoFactory create(DaoModule module,
      Provider<GardaLixDatabase> databaseProvider) {
    return new DaoModule_ProvideDataListGroupDaoFactory(module, databaseProvider);
  }

  public static DataListGroupDao provideDataListGroupDao(DaoModule instance,
      GardaLixDatabase database) {
    // A null DataListGroupDao from the module becomes a NullPointerException here rather than
    // reaching the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideDataListGroupDao(database));
  }
}
