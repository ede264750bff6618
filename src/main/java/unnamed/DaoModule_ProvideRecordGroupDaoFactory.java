/*
 * Wraps DaoModule.provideRecordGroupDao as a Factory. get() obtains a database from
 * databaseProvider and forwards the module and the database to the static method. The static
 * method calls the module and checks the result.
 */
package unnamed;

import com.gardalix.data.db.GardaLixDatabase;
import com.gardalix.data.db.dao.RecordGroupDao;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Provider of DaoModule.provideRecordGroupDao. Each get() calls the module again; nothing is
 * cached.
 */
public final class DaoModule_ProvideRecordGroupDaoFactory implements Factory<RecordGroupDao> {
  private final DaoModule module;

  private final Provider<GardaLixDatabase> databaseProvider;

  public DaoModule_ProvideRecordGroupDaoFactory(DaoModule module,
      Provider<GardaLixDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public RecordGroupDao get() {
    // Resolving the database first is required, since the module method takes it as its only
    // argument.
    return provideRecordGroupDao(module, databaseProvider.get());
  }

  public static DaoModule_ProvideRecordGroupDaoFactory create(DaoModule module,
      Provider<GardaLixDatabase> databaseProvider) {
    return new DaoModule_ProvideRecordGroupDaoFactory(module, databaseProvider);
  }

  public static RecordGroupDao provideRecordGroupDao(DaoModule instance,
      GardaLixDatabase database) {
    // A null RecordGroupDao from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideRecordGroupDao(database));
  }
}
