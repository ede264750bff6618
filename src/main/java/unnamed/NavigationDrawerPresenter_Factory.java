/*
 * Dagger factory for NavigationDrawerPresenter. create keeps four providers without calling them.
 * get() draws one value from each and passes them to the static newInstance, which runs the
 * presenter constructor. newInstance accepts plain values, so a presenter can also be built from
 * objects already at hand.
 */
package unnamed;

import com.gardalix.contracts.detail.navigation_drawer.NavigationDrawerPresenter;
import com.gardalix.repositories.certificate_editor.CertificateEditorInteractor;
import com.gardalix.repositories.sync.v2.list_entities.form.FormRepository;
import com.gardalix.repositories.sync.v2.list_entities.form.FormRepositoryImpl;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds NavigationDrawerPresenter from its providers. It holds no instance, so each get() makes a
 * new one.
 */
public final class NavigationDrawerPresenter_Factory implements Factory<NavigationDrawerPresenter> {
  /**
   * The provider is typed to FormRepositoryImpl, while newInstance takes the FormRepository type.
   * The value passes through unchanged between the two.
   */
  private final Provider<FormRepositoryImpl> formRepositoryProvider;

  private final Provider<CertificateEditorInteractor> certificateEditorInteractorProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<SchedulerProvider> schedulerProviderProvider;

  public NavigationDrawerPresenter_Factory(Provider<FormRepositoryImpl> formRepositoryProvider,
      Provider<CertificateEditorInteractor> certificateEditorInteractorProvider,
      Provider<Analytics> analyticsProvider,
      Provider<SchedulerProvider> schedulerProviderProvider) {
    this.formRepositoryProvider = formRepositoryProvider;
    this.certificateEditorInteractorProvider = certificateEditorInteractorProvider;
    this.analyticsProvider = analyticsProvider;
    this.schedulerProviderProvider = schedulerProviderProvider;
  }

  @Override
  public NavigationDrawerPresenter get() {
    // Values are drawn in constructor order: form repository, certificate editor interactor,
    // analytics, scheduler. Each provider is called once per get(), and sharing between presenters
    // depends only on each provider's own scope.
    return newInstance(formRepositoryProvider.get(), certificateEditorInteractorProvider.get(), analyticsProvider.get(), schedulerProviderProvider.get());
  }

  public static NavigationDrawerPresenter_Factory create(Provider<FormRepositoryImpl> formRepositoryProvider,
      Provider<CertificateEditorInteractor> certificateEditorInteractorProvider,
      Provider<Analytics> analyticsProvider,
      Provider<SchedulerProvider> schedulerProviderProvider) {
    // create only stores the providers; nothing is resolved until get().
    return new NavigationDrawerPresenter_Factory(formRepositoryProvider, certificateEditorInteractorProvider, analyticsProvider, schedulerProviderProvider);
  }

  public static NavigationDrawerPresenter newInstance(FormRepository formRepository,
      CertificateEditorInteractor certificateEditorInteractor,
      Analytics analytics,
      SchedulerProvider schedulerProvider) {
    // The arguments are forwarded to the constructor in the same order they arrive.
    return new NavigationDrawerPresenter(formRepository, certificateEditorInteractor, analytics, schedulerProvider);
  }
}
