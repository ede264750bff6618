/*
 * Wraps DaoModule.provideRecordLookupsDao as a Factory. get() asks databaseProvider for a
 * database, then the static method passes the module and that database on, and checks the
 * RecordLookupsDao returned is non-null.
 */
package unnamed;

import com.gardalix.data.db.GardaLixDatabase;
import com.gardalix.data.db.dao.RecordLookupsDao;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Provider of DaoModule.provideRecordLookupsDao. Each get() calls the module again; nothing is
 * cached.
 */
public final class DaoModule_ProvideRecordLookupsDaoFactory implements Factory<RecordLookupsDao> {
  private final DaoModule module;

  /**
   * Consulted on every get(); a new call may see a different database if the provider returns one.
   */
  private final Provider<GardaLixDatabase> databaseProvider;

  public DaoModule_ProvideRecordLookupsDaoFactory(DaoModule module,
      Provider<GardaLixDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public RecordLookupsDao get() {
    return provideRecordLookupsDao(module, databaseProvider.get());
  }

  public static DaoModule_ProvideRecordLookupsDaoFactory create(DaoModule module,
      Provider<GardaLixDatabase> databaseProvider) {
    return new DaoModule_ProvideRecordLookupsDaoFactory(module, databaseProvider);
  }

  public static RecordLookupsDao provideRecordLookupsDao(DaoModule instance,
      GardaLixDatabase database) {
    // Static, so it needs no factory instance; checkNotNullFromProvides throws
    // NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideRecordLookupsDao(database));
  }
}
