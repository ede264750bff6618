/*
 * Gives ExistingDialogFragment a Provider<PdfPresenter> rather than a presenter, so no presenter
 * is obtained during injection.
 */
package unnamed;

import com.gardalix.contracts.pdf.PdfPresenter;
import com.gardalix.contracts.pdf.existing_certificates.ExistingDialogFragment;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Sets the injected members of ExistingDialogFragment. Each inject method writes one member and
 * builds nothing.
 */
public final class ExistingDialogFragment_MembersInjector implements MembersInjector<ExistingDialogFragment> {
  /**
   * Yields the inner provider. It is called once per injectMembers, so each fragment gets the
   * provider returned at that moment.
   */
  private final Provider<Provider<PdfPresenter>> presenterProvider;

  public ExistingDialogFragment_MembersInjector(Provider<Provider<PdfPresenter>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ExistingDialogFragment> create(Provider<Provider<PdfPresenter>> presenterProvider) {
    return new ExistingDialogFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ExistingDialogFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(ExistingDialogFragment instance, Provider<PdfPresenter> presenter) {
    // Assigns the field directly, so the field must be reachable from this package. No null check
    // is made.
    instance.presenterProvider = presenter;
  }
}
