/*
 * Fills three members of a PdfFragment: a Provider of PdfPresenter, an EmailValidation and an
 * Analytics. injectMembers draws one value from each held provider in that order and passes it to
 * a static injector that only assigns a field. The presenter member receives the inner Provider
 * itself, not a presenter, so the fragment decides when presenters get built.
 */
package unnamed;

import com.gardalix.contracts.pdf.PdfFragment;
import com.gardalix.contracts.pdf.PdfPresenter;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Sets the injected members of PdfFragment. Each inject method writes one member and builds
 * nothing.
 */
public final class PdfFragment_MembersInjector implements MembersInjector<PdfFragment> {
  /**
   * get() on this outer provider yields the inner Provider that the fragment keeps.
   */
  private final Provider<Provider<PdfPresenter>> presenterProvider;

  private final Provider<EmailValidation> notificationHelperProvider;

  private final Provider<Analytics> firebaseTrackerProvider;

  public PdfFragment_MembersInjector(Provider<Provider<PdfPresenter>> presenterProvider,
      Provider<EmailValidation> notificationHelperProvider,
      Provider<Analytics> firebaseTrackerProvider) {
    this.presenterProvider = presenterProvider;
    this.notificationHelperProvider = notificationHelperProvider;
    this.firebaseTrackerProvider = firebaseTrackerProvider;
  }

  public static MembersInjector<PdfFragment> create(Provider<Provider<PdfPresenter>> presenterProvider,
      Provider<EmailValidation> notificationHelperProvider,
      Provider<Analytics> firebaseTrackerProvider) {
    return new PdfFragment_MembersInjector(presenterProvider, notificationHelperProvider, firebaseTrackerProvider);
  }

  @Override
  public void injectMembers(PdfFragment instance) {
    injectPresenter(instance, presenterProvider.get());
    injectNotificationHelper(instance, notificationHelperProvider.get());
    injectFirebaseTracker(instance, firebaseTrackerProvider.get());
  }

  public static void injectPresenter(PdfFragment instance, Provider<PdfPresenter> presenter) {
    instance.presenterProvider = presenter;
  }

  public static void injectNotificationHelper(PdfFragment instance, EmailValidation notificationHelper) {
    // The field written here is dispatcher, not a field named after the method.
    instance.dispatcher = notificationHelper;
  }

  public static void injectFirebaseTracker(PdfFragment instance, Analytics firebaseTracker) {
    // The Analytics value goes into the analytics field.
    instance.analytics = firebaseTracker;
  }
}
