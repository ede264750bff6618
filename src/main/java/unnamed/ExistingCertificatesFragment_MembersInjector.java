/*
 * Sets the two injected fields of an ExistingCertificatesFragment. injectMembers takes one value
 * from each provider and passes it to a static method that only assigns the field; both fields get
 * presenter providers, so the fragment decides when to create each presenter by calling get().
 */
package unnamed;

import com.gardalix.contracts.pdf.LoadTitlePresenter;
import com.gardalix.contracts.pdf.existing_certificates.ExistingCertificatesFragment;
import com.gardalix.contracts.pdf.existing_certificates.ExistingCertificatesPresenter;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Sets the injected members of ExistingCertificatesFragment. Each inject method writes one member
 * and builds nothing.
 */
public final class ExistingCertificatesFragment_MembersInjector implements MembersInjector<ExistingCertificatesFragment> {
  /**
   * Its get() returns a Provider, which is what the fragment stores; no presenter is made during
   * injection.
   */
  private final Provider<Provider<LoadTitlePresenter>> loadTitlePresenterProvider;

  private final Provider<Provider<ExistingCertificatesPresenter>> presenterProvider;

  public ExistingCertificatesFragment_MembersInjector(Provider<Provider<LoadTitlePresenter>> loadTitlePresenterProvider,
      Provider<Provider<ExistingCertificatesPresenter>> presenterProvider) {
    this.loadTitlePresenterProvider = loadTitlePresenterProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ExistingCertificatesFragment> create(Provider<Provider<LoadTitlePresenter>> loadTitlePresenterProvider,
      Provider<Provider<ExistingCertificatesPresenter>> presenterProvider) {
    return new ExistingCertificatesFragment_MembersInjector(loadTitlePresenterProvider, presenterProvider);
  }

  @Override
  public void injectMembers(ExistingCertificatesFragment instance) {
    // The title presenter provider is set first, though neither assignment reads the other.
    injectLoadTitlePresenter(instance, loadTitlePresenterProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectLoadTitlePresenter(ExistingCertificatesFragment instance, Provider<LoadTitlePresenter> loadTitlePresenter) {
    instance.loadTitlePresenterProvider = loadTitlePresenter;
  }

  public static void injectPresenter(ExistingCertificatesFragment instance, Provider<ExistingCertificatesPresenter> presenter) {
    instance.presenterProvider = presenter;
  }
}
