/*
 * Dagger factory that builds an InvoicePresenter from five providers: user, company and invoice
 * repositories, analytics and a scheduler provider. The constructor and create() only store the
 * providers. get() pulls one value from each and passes them to newInstance(), which calls the
 * presenter's constructor. Whether those values are shared or fresh depends on each provider's own
 * binding, not on this class.
 */
package unnamed;

import com.gardalix.contracts.elements.invoice.mvp.InvoicePresenter;
import com.gardalix.repositories.invoice.InvoiceRepository;
import com.gardalix.repositories.sync.v2.single_entity.CompanyRepository;
import com.gardalix.repositories.sync.v2.single_entity.CompanyRepositoryImpl;
import com.gardalix.repositories.sync.v2.single_entity.UserRepository;
import com.gardalix.repositories.sync.v2.single_entity.UserRepositoryImpl;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds InvoicePresenter from its providers. It holds no instance, so each get() makes a new one.
 */
public final class InvoicePresenter_Factory implements Factory<InvoicePresenter> {
  /**
   * Typed as the Impl class, yet newInstance() takes a UserRepository, so the Impl must be a
   * UserRepository; the company provider follows the same rule with CompanyRepository.
   */
  private final Provider<UserRepositoryImpl> userRepositoryProvider;

  private final Provider<CompanyRepositoryImpl> companyRepositoryProvider;

  private final Provider<InvoiceRepository> invoiceRepositoryProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<SchedulerProvider> schedulerProviderProvider;

  public InvoicePresenter_Factory(Provider<UserRepositoryImpl> userRepositoryProvider,
      Provider<CompanyRepositoryImpl> companyRepositoryProvider,
      Provider<InvoiceRepository> invoiceRepositoryProvider,
      Provider<Analytics> analyticsProvider,
      Provider<SchedulerProvider> schedulerProviderProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.companyRepositoryProvider = companyRepositoryProvider;
    this.invoiceRepositoryProvider = invoiceRepositoryProvider;
    this.analyticsProvider = analyticsProvider;
    this.schedulerProviderProvider = schedulerProviderProvider;
  }

  @Override
  public InvoicePresenter get() {
    // Each provider's get() runs once per call, in the order user, company, invoice, analytics,
    // scheduler; an exception from any of them means no presenter is built.
    return newInstance(userRepositoryProvider.get(), companyRepositoryProvider.get(), invoiceRepositoryProvider.get(), analyticsProvider.get(), schedulerProviderProvider.get());
  }

  /**
   * Does the same as the constructor: the providers are stored, not called, so nothing is built
   * until get().
   */
  public static InvoicePresenter_Factory create(Provider<UserRepositoryImpl> userRepositoryProvider,
      Provider<CompanyRepositoryImpl> companyRepositoryProvider,
      Provider<InvoiceRepository> invoiceRepositoryProvider,
      Provider<Analytics> analyticsProvider,
      Provider<SchedulerProvider> schedulerProviderProvider) {
    return new InvoicePresenter_Factory(userRepositoryProvider, companyRepositoryProvider, invoiceRepositoryProvider, analyticsProvider, schedulerProviderProvider);
  }

  /**
   * Builds from values the caller already holds, with no Provider step in between.
   */
  public static InvoicePresenter newInstance(UserRepository userRepository,
      CompanyRepository companyRepository,
      InvoiceRepository invoiceRepository,
      Analytics analytics,
      SchedulerProvider schedulerProvider) {
    return new InvoicePresenter(userRepository, companyRepository, invoiceRepository, analytics, schedulerProvider);
  }
}
