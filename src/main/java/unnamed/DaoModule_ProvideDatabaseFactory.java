/*
 * Wraps DaoModule.provideDatabase as a Factory with no dependencies. get() forwards to the static
 * method, which calls the module and rejects a null database.
 */
package unnamed;

import com.gardalix.data.db.GardaLixDatabase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Provider of DaoModule.provideDatabase. Each get() calls the module again; nothing is cached.
 */
public final class DaoModule_ProvideDatabaseFactory implements Factory<GardaLixDatabase> {
  private final DaoModule module;

  public DaoModule_ProvideDatabaseFactory(DaoModule module) {
    this.module = module;
  }

  @Override
  public GardaLixDatabase get() {
    return provideDatabase(module);
  }

  public static DaoModule_ProvideDatabaseFactory create(DaoModule module) {
    return new DaoModule_ProvideDatabaseFactory(module);
  }

  public static GardaLixDatabase provideDatabase(DaoModule instance) {
    // If GardaLixApplication's getter yields null, this throws NullPointerException rather than
    // return it, and every DAO factory fed by this provider fails the same way.
    return Preconditions.checkNotNullFromProvides(instance.provideDatabase());
  }
}
