/*
 * Wraps DaoModule.provideCertificateDao as a Factory. get() fetches a database from
 * databaseProvider and forwards both the module and that database to the static method. The static
 * method calls the module and rejects a null result.
 */
package unnamed;

import com.gardalix.data.db.GardaLixDatabase;
import com.gardalix.data.db.dao.CertificateDao;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Provider of DaoModule.provideCertificateDao. Each get() calls the module again; nothing is
 * cached.
 */
public final class DaoModule_ProvideCertificateDaoFactory implements Factory<CertificateDao> {
  private final DaoModule module;

  private final Provider<GardaLixDatabase> databaseProvider;

  public DaoModule_ProvideCertificateDaoFactory(DaoModule module,
      Provider<GardaLixDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public CertificateDao get() {
    // The database is fetched fresh from databaseProvider on each call before the module sees it.
    return provideCertificateDao(module, databaseProvider.get());
  }

  public static DaoModule_ProvideCertificateDaoFactory create(DaoModule module,
      Provider<GardaLixDatabase> databaseProvider) {
    return new DaoModule_ProvideCertificateDaoFactory(module, databaseProvider);
  }

  public static CertificateDao provideCertificateDao(DaoModule instance,
      GardaLixDatabase database) {
    // Throws NullPointerException instead of returning null when the module yields no
    // CertificateDao.
    return Preconditions.checkNotNullFromProvides(instance.provideCertificateDao(database));
  }
}
