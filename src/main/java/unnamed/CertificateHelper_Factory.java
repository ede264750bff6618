/*
 * Creates CertificateHelper objects for dependency injection, taking a CertificateDao from its
 * provider at each get(), so whoever supplies that provider decides whether the DAO is shared.
 */
package unnamed;

import com.gardalix.data.db.dao.CertificateDao;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds CertificateHelper from its providers. It holds no instance, so each get() makes a new
 * one.
 */
public final class CertificateHelper_Factory implements Factory<CertificateHelper> {
  private final Provider<CertificateDao> certificateDaoProvider;

  public CertificateHelper_Factory(Provider<CertificateDao> certificateDaoProvider) {
    this.certificateDaoProvider = certificateDaoProvider;
  }

  @Override
  public CertificateHelper get() {
    return newInstance(certificateDaoProvider.get());
  }

  public static CertificateHelper_Factory create(Provider<CertificateDao> certificateDaoProvider) {
    return new CertificateHelper_Factory(certificateDaoProvider);
  }

  /**
   * Builds a helper straight from a DAO without the providers; get() goes through here too.
   */
  public static CertificateHelper newInstance(CertificateDao certificateDao) {
    return new CertificateHelper(certificateDao);
  }
}
