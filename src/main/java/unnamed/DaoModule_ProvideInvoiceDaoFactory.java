/*
 * Wraps DaoModule.provideInvoiceDao as a Factory. get() pulls a database from databaseProvider,
 * then the static method calls the module with it and rejects a null InvoiceDao.
 */
package unnamed;

import com.gardalix.data.db.GardaLixDatabase;
import com.gardalix.data.db.dao.InvoiceDao;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Provider of DaoModule.provideInvoiceDao. Each get() calls the module again; nothing is cached.
 */
public final class DaoModule_ProvideInvoiceDaoFactory implements Factory<InvoiceDao> {
  private final DaoModule module;

  /**
   * Asked for a database on each get(); the factory itself holds no database.
   */
  private final Provider<GardaLixDatabase> databaseProvider;

  public DaoModule_ProvideInvoiceDaoFactory(DaoModule module,
      Provider<GardaLixDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public InvoiceDao get() {
    return provideInvoiceDao(module, databaseProvider.get());
  }

  public static DaoModule_ProvideInvoiceDaoFactory create(DaoModule module,
      Provider<GardaLixDatabase> databaseProvider) {
    return new DaoModule_ProvideInvoiceDaoFactory(module, databaseProvider);
  }

  public static InvoiceDao provideInvoiceDao(DaoModule instance,
      GardaLixDatabase database) {
    // Static and stateless: given a module and a database it returns the module's InvoiceDao, or
    // throws NullPointerException if that is null.
    return Preconditions.checkNotNullFromProvides(instance.provideInvoiceDao(database));
  }
}
