/*
 * Dagger factory for ValidationPresenter, whose only dependency is a SchedulerProvider. get() asks
 * the stored provider for one value and hands it to newInstance(), which calls the presenter's
 * constructor; create() only wraps a provider.
 */
package unnamed;

import com.gardalix.contracts.elements.invoice.mvp.ValidationPresenter;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds ValidationPresenter from its providers. It holds no instance, so each get() makes a new
 * one.
 */
public final class InvoiceValidationPresenter_Factory implements Factory<ValidationPresenter> {
  private final Provider<SchedulerProvider> schedulerProviderProvider;

  public InvoiceValidationPresenter_Factory(Provider<SchedulerProvider> schedulerProviderProvider) {
    this.schedulerProviderProvider = schedulerProviderProvider;
  }

  @Override
  public ValidationPresenter get() {
    // The provider is asked on each call, not at construction, so the factory can exist before any
    // scheduler is made.
    return newInstance(schedulerProviderProvider.get());
  }

  public static InvoiceValidationPresenter_Factory create(Provider<SchedulerProvider> schedulerProviderProvider) {
    return new InvoiceValidationPresenter_Factory(schedulerProviderProvider);
  }

  public static ValidationPresenter newInstance(SchedulerProvider schedulerProvider) {
    return new ValidationPresenter(schedulerProvider);
  }
}
