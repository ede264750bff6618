/*
 * Supplies UILineItemsPresenter to the injection graph. create wraps the two providers, and each
 * get() takes a value from both and passes them to newInstance, which calls the presenter's
 * constructor directly.
 */
package unnamed;

import com.gardalix.contracts.elements.invoice.line_items.mvp.UILineItemsPresenter;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds UILineItemsPresenter from its providers. It holds no instance, so each get() makes a new
 * one.
 */
public final class UILineItemsPresenter_Factory implements Factory<UILineItemsPresenter> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<SchedulerProvider> schedulerProviderProvider;

  public UILineItemsPresenter_Factory(Provider<Analytics> analyticsProvider,
      Provider<SchedulerProvider> schedulerProviderProvider) {
    this.analyticsProvider = analyticsProvider;
    this.schedulerProviderProvider = schedulerProviderProvider;
  }

  @Override
  public UILineItemsPresenter get() {
    // Both providers are asked on every call. Whether presenters share their Analytics or
    // SchedulerProvider therefore depends on those providers, not on this factory.
    return newInstance(analyticsProvider.get(), schedulerProviderProvider.get());
  }

  public static UILineItemsPresenter_Factory create(Provider<Analytics> analyticsProvider,
      Provider<SchedulerProvider> schedulerProviderProvider) {
    return new UILineItemsPresenter_Factory(analyticsProvider, schedulerProviderProvider);
  }

  public static UILineItemsPresenter newInstance(Analytics analytics,
      SchedulerProvider schedulerProvider) {
    return new UILineItemsPresenter(analytics, schedulerProvider);
  }
}
