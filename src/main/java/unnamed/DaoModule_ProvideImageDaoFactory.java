/*
 * Wraps DaoModule.provideImageDao as a Factory. get() asks databaseProvider for a database, and
 * the static method passes it to the module and checks the ImageDao that comes back.
 */
package unnamed;

import com.gardalix.data.db.GardaLixDatabase;
import com.gardalix.data.db.dao.ImageDao;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Provider of DaoModule.provideImageDao. Each get() calls the module again; nothing is cached.
 */
public final class DaoModule_ProvideImageDaoFactory implements Factory<ImageDao> {
  private final DaoModule module;

  private final Provider<GardaLixDatabase> databaseProvider;

  public DaoModule_ProvideImageDaoFactory(DaoModule module,
      Provider<GardaLixDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public ImageDao get() {
    // The database comes from the provider at call time, so each result reflects whatever that
    // provider currently returns.
    return provideImageDao(module, databaseProvider.get());
  }

  public static DaoModule_ProvideImageDaoFactory create(DaoModule module,
      Provider<GardaLixDatabase> databaseProvider) {
    return new DaoModule_ProvideImageDaoFactory(module, databaseProvider);
  }

  public static ImageDao provideImageDao(DaoModule instance,
      GardaLixDatabase database) {
    // checkNotNullFromProvides throws NullPointerException rather than let a null ImageDao out.
    return Preconditions.checkNotNullFromProvides(instance.provideImageDao(database));
  }
}
