/*
 * Wraps DaoModule.provideFormCategoryDao as a Factory. get() fetches a database from
 * databaseProvider and forwards the module and that database to the static method. The static
 * method calls the module and checks the FormCategoryDao is non-null.
 */
package unnamed;

import com.gardalix.data.db.GardaLixDatabase;
import com.gardalix.data.db.dao.FormCategoryDao;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Provider of DaoModule.provideFormCategoryDao. Each get() calls the module again; nothing is
 * cached.
 */
public final class DaoModule_ProvideFormCategoryDaoFactory implements Factory<FormCategoryDao> {
  private final DaoModule module;

  private final Provider<GardaLixDatabase> databaseProvider;

  public DaoModule_ProvideFormCategoryDaoFactory(DaoModule module,
      Provider<GardaLixDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public FormCategoryDao get() {
    // Resolves the database before every module call; the factory stores only the provider.
    return provideFormCategoryDao(module, databaseProvider.get());
  }

  public static DaoModule_ProvideFormCategoryDaoFactory create(DaoModule module,
      Provider<GardaLixDatabase> databaseProvider) {
    return new DaoModule_ProvideFormCategoryDaoFactory(module, databaseProvider);
  }

  public static FormCategoryDao provideFormCategoryDao(DaoModule instance,
      GardaLixDatabase database) {
    // Throws NullPointerException if the module hands back null for the FormCategoryDao.
    return Preconditions.checkNotNullFromProvides(instance.provideFormCategoryDao(database));
  }
}
