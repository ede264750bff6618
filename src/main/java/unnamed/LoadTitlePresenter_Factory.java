/*
 * Dagger factory for LoadTitlePresenter. create wraps three providers, and get pulls a UI
 * repository, analytics and a scheduler provider from them and passes them to newInstance.
 */
package unnamed;

import com.gardalix.contracts.pdf.LoadTitlePresenter;
import com.gardalix.repositories.sync.v2.list_entities.ui.UIRepository;
import com.gardalix.repositories.sync.v2.list_entities.ui.UIRepositoryImpl;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds LoadTitlePresenter from its providers. It holds no instance, so each get() makes a new
 * one.
 */
public final class LoadTitlePresenter_Factory implements Factory<LoadTitlePresenter> {
  /**
   * Supplies the concrete UIRepositoryImpl, which newInstance accepts as the UIRepository
   * interface.
   */
  private final Provider<UIRepositoryImpl> uiModelProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<SchedulerProvider> schedulerProviderProvider;

  public LoadTitlePresenter_Factory(Provider<UIRepositoryImpl> uiModelProvider,
      Provider<Analytics> analyticsProvider,
      Provider<SchedulerProvider> schedulerProviderProvider) {
    this.uiModelProvider = uiModelProvider;
    this.analyticsProvider = analyticsProvider;
    this.schedulerProviderProvider = schedulerProviderProvider;
  }

  @Override
  public LoadTitlePresenter get() {
    // Every get asks each provider again, so whether the dependencies are shared depends on how
    // those providers are scoped.
    return newInstance(uiModelProvider.get(), analyticsProvider.get(), schedulerProviderProvider.get());
  }

  public static LoadTitlePresenter_Factory create(Provider<UIRepositoryImpl> uiModelProvider,
      Provider<Analytics> analyticsProvider,
      Provider<SchedulerProvider> schedulerProviderProvider) {
    return new LoadTitlePresenter_Factory(uiModelProvider, analyticsProvider, schedulerProviderProvider);
  }

  /**
   * Static, so a presenter can be built from dependencies that are already resolved, without a
   * factory instance. The arguments go to the constructor in this order.
   */
  public static LoadTitlePresenter newInstance(UIRepository uiModel,
      Analytics analytics,
      SchedulerProvider schedulerProvider) {
    return new LoadTitlePresenter(uiModel, analytics, schedulerProvider);
  }
}
