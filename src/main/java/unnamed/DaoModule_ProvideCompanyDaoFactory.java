/*
 * Wraps DaoModule.provideCompanyDao as a Factory. get() pulls a database from databaseProvider,
 * then the static method asks the module for the CompanyDao and checks it is non-null.
 */
package unnamed;

import com.gardalix.data.db.GardaLixDatabase;
import com.gardalix.data.db.dao.CompanyDao;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Provider of DaoModule.provideCompanyDao. Each get() calls the module again; nothing is cached.
 */
public final class DaoModule_ProvideCompanyDaoFactory implements Factory<CompanyDao> {
  private final DaoModule module;

  private final Provider<GardaLixDatabase> databaseProvider;

  public DaoModule_ProvideCompanyDaoFactory(DaoModule module,
      Provider<GardaLixDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public CompanyDao get() {
    return provideCompanyDao(module, databaseProvider.get());
  }

  public static DaoModule_ProvideCompanyDaoFactory create(DaoModule module,
      Provider<GardaLixDatabase> databaseProvider) {
    // Same as calling the constructor; kept static for callers that build the factory without
    // naming the class's constructor.
    return new DaoModule_ProvideCompanyDaoFactory(module, databaseProvider);
  }

  public static CompanyDao provideCompanyDao(DaoModule instance,
      GardaLixDatabase database) {
    // checkNotNullFromProvides turns a null from the module into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideCompanyDao(database));
  }
}
