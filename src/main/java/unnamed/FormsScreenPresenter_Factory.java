/*
 * Dagger factory that builds a FormsScreenPresenter from a scheduler provider alone. Each get()
 * asks the provider for a SchedulerProvider and calls newInstance, which runs the constructor, so
 * every call yields a new presenter.
 */
package unnamed;

import com.gardalix.contracts.forms.FormsScreenPresenter;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds FormsScreenPresenter from its providers. It holds no instance, so each get() makes a new
 * one.
 */
public final class FormsScreenPresenter_Factory implements Factory<FormsScreenPresenter> {
  private final Provider<SchedulerProvider> schedulerProviderProvider;

  public FormsScreenPresenter_Factory(Provider<SchedulerProvider> schedulerProviderProvider) {
    this.schedulerProviderProvider = schedulerProviderProvider;
  }

  @Override
  public FormsScreenPresenter get() {
    return newInstance(schedulerProviderProvider.get());
  }

  public static FormsScreenPresenter_Factory create(Provider<SchedulerProvider> schedulerProviderProvider) {
    return new FormsScreenPresenter_Factory(schedulerProviderProvider);
  }

  /**
   * Static so a presenter can be built from a SchedulerProvider without a provider.
   */
  public static FormsScreenPresenter newInstance(SchedulerProvider schedulerProvider) {
    return new FormsScreenPresenter(schedulerProvider);
  }
}
