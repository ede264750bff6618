/*
 * Builds WarningPresenter from five providers: the certificate, record group, form and validation
 * warning repositories and Analytics. get() opens every provider and passes the results to the
 * static newInstance, which calls the constructor. The factory keeps no instance, so two get()
 * calls give two presenters. Whether the repositories inside them are shared or new is decided by
 * each provider.
 */
package unnamed;

import com.gardalix.contracts.home.warning_dialog.WarningPresenter;
import com.gardalix.repositories.sync.v2.list_entities.RecordGroupsRepository;
import com.gardalix.repositories.sync.v2.list_entities.certificate.CertRepositoryImpl;
import com.gardalix.repositories.sync.v2.list_entities.form.FormRepositoryImpl;
import com.gardalix.repositories.validation_warning.ValidationWarningRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds WarningPresenter from its providers. It holds no instance, so each get() makes a new one.
 */
public final class WarningPresenter_Factory implements Factory<WarningPresenter> {
  /**
   * The five providers are held unopened; none is called until get(), so building the factory
   * creates no dependency.
   */
  private final Provider<CertRepositoryImpl> certificateRepositoryProvider;

  private final Provider<RecordGroupsRepository> recordGroupsModelProvider;

  private final Provider<FormRepositoryImpl> formRepositoryProvider;

  private final Provider<ValidationWarningRepository> validationWarningRepositoryProvider;

  private final Provider<Analytics> analyticsProvider;

  public WarningPresenter_Factory(Provider<CertRepositoryImpl> certificateRepositoryProvider,
      Provider<RecordGroupsRepository> recordGroupsModelProvider,
      Provider<FormRepositoryImpl> formRepositoryProvider,
      Provider<ValidationWarningRepository> validationWarningRepositoryProvider,
      Provider<Analytics> analyticsProvider) {
    this.certificateRepositoryProvider = certificateRepositoryProvider;
    this.recordGroupsModelProvider = recordGroupsModelProvider;
    this.formRepositoryProvider = formRepositoryProvider;
    this.validationWarningRepositoryProvider = validationWarningRepositoryProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public WarningPresenter get() {
    // Opens each provider once, in constructor-argument order, so each presenter gets one object
    // of each dependency at the moment it is built. Any failure inside a provider propagates, and
    // no presenter is built.
    return newInstance(certificateRepositoryProvider.get(), recordGroupsModelProvider.get(), formRepositoryProvider.get(), validationWarningRepositoryProvider.get(), analyticsProvider.get());
  }

  /**
   * Same as the constructor; it lets the graph build the factory through a static call.
   */
  public static WarningPresenter_Factory create(Provider<CertRepositoryImpl> certificateRepositoryProvider,
      Provider<RecordGroupsRepository> recordGroupsModelProvider,
      Provider<FormRepositoryImpl> formRepositoryProvider,
      Provider<ValidationWarningRepository> validationWarningRepositoryProvider,
      Provider<Analytics> analyticsProvider) {
    return new WarningPresenter_Factory(certificateRepositoryProvider, recordGroupsModelProvider, formRepositoryProvider, validationWarningRepositoryProvider, analyticsProvider);
  }

  /**
   * Takes ready objects instead of providers, so a caller that already holds the five dependencies
   * can build a presenter without any factory.
   */
  public static WarningPresenter newInstance(CertRepositoryImpl certificateRepository,
      RecordGroupsRepository recordGroupsModel,
      FormRepositoryImpl formRepository,
      ValidationWarningRepository validationWarningRepository,
      Analytics analytics) {
    return new WarningPresenter(certificateRepository, recordGroupsModel, formRepository, validationWarningRepository, analytics);
  }
}
