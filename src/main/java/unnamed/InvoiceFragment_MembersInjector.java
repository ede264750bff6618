/*
 * Fills three members of InvoiceFragment: Providers for the validation and invoice presenters, and
 * an Analytics instance. The two presenters arrive wrapped in a Provider, so the fragment obtains
 * them itself. Analytics is resolved once during injectMembers and stored directly.
 */
package unnamed;

import com.gardalix.contracts.elements.invoice.InvoiceFragment;
import com.gardalix.contracts.elements.invoice.mvp.InvoicePresenter;
import com.gardalix.contracts.elements.invoice.mvp.ValidationPresenter;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Sets the injected members of InvoiceFragment. Each inject method writes one member and builds
 * nothing.
 */
public final class InvoiceFragment_MembersInjector implements MembersInjector<InvoiceFragment> {
  private final Provider<Provider<ValidationPresenter>> validationPresenterProvider;

  private final Provider<Provider<InvoicePresenter>> presenterProvider;

  /**
   * Unlike the two fields above, yields the Analytics object itself, not a Provider of one.
   */
  private final Provider<Analytics> firebaseTrackerProvider;

  public InvoiceFragment_MembersInjector(Provider<Provider<ValidationPresenter>> validationPresenterProvider,
      Provider<Provider<InvoicePresenter>> presenterProvider,
      Provider<Analytics> firebaseTrackerProvider) {
    this.validationPresenterProvider = validationPresenterProvider;
    this.presenterProvider = presenterProvider;
    this.firebaseTrackerProvider = firebaseTrackerProvider;
  }

  public static MembersInjector<InvoiceFragment> create(Provider<Provider<ValidationPresenter>> validationPresenterProvider,
      Provider<Provider<InvoicePresenter>> presenterProvider,
      Provider<Analytics> firebaseTrackerProvider) {
    return new InvoiceFragment_MembersInjector(validationPresenterProvider, presenterProvider, firebaseTrackerProvider);
  }

  @Override
  public void injectMembers(InvoiceFragment instance) {
    // Members are written in the order validation presenter, presenter, analytics; each outer
    // provider is read once per call.
    injectValidationPresenter(instance, validationPresenterProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectFirebaseTracker(instance, firebaseTrackerProvider.get());
  }

  public static void injectValidationPresenter(InvoiceFragment instance, Provider<ValidationPresenter> validationPresenter) {
    instance.validationPresenterProvider = validationPresenter;
  }

  public static void injectPresenter(InvoiceFragment instance, Provider<InvoicePresenter> presenter) {
    instance.presenterProvider = presenter;
  }

  /**
   * Takes a parameter named firebaseTracker but writes the fragment's analytics field, which must
   * be public to be set from this package.
   */
  public static void injectFirebaseTracker(InvoiceFragment instance, Analytics firebaseTracker) {
    instance.analytics = firebaseTracker;
  }
}
