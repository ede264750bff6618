/*
 * Dagger factory for LookupElementPresenter. create stores three providers without calling them.
 * Each get() draws one value per provider and passes them to the static newInstance, which runs
 * the presenter constructor. Because newInstance takes plain values, a presenter can be built from
 * objects already at hand, with no provider involved.
 */
package unnamed;

import com.gardalix.contracts.custom_elements.lookup.LookupElementPresenter;
import com.gardalix.repositories.sync.v2.list_entities.datalist.DataListDefaultRepositoryImpl;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds LookupElementPresenter from its providers. It holds no instance, so each get() makes a
 * new one.
 */
public final class LookupElementPresenter_Factory implements Factory<LookupElementPresenter> {
  private final Provider<DataListDefaultRepositoryImpl> dataListDefaulRepositoryImplProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<SchedulerProvider> schedulerProviderProvider;

  public LookupElementPresenter_Factory(Provider<DataListDefaultRepositoryImpl> dataListDefaulRepositoryImplProvider,
      Provider<Analytics> analyticsProvider,
      Provider<SchedulerProvider> schedulerProviderProvider) {
    this.dataListDefaulRepositoryImplProvider = dataListDefaulRepositoryImplProvider;
    this.analyticsProvider = analyticsProvider;
    this.schedulerProviderProvider = schedulerProviderProvider;
  }

  @Override
  public LookupElementPresenter get() {
    // The order must match the constructor: data-list repository, analytics, scheduler. Each
    // provider is called once per get(), and whether it hands back a shared object depends on that
    // provider's own binding.
    return newInstance(dataListDefaulRepositoryImplProvider.get(), analyticsProvider.get(), schedulerProviderProvider.get());
  }

  public static LookupElementPresenter_Factory create(Provider<DataListDefaultRepositoryImpl> dataListDefaulRepositoryImplProvider,
      Provider<Analytics> analyticsProvider,
      Provider<SchedulerProvider> schedulerProviderProvider) {
    // Only the providers are stored here; no repository, analytics or scheduler is created at this
    // point.
    return new LookupElementPresenter_Factory(dataListDefaulRepositoryImplProvider, analyticsProvider, schedulerProviderProvider);
  }

  public static LookupElementPresenter newInstance(DataListDefaultRepositoryImpl dataListDefaulRepositoryImpl,
      Analytics analytics,
      SchedulerProvider schedulerProvider) {
    return new LookupElementPresenter(dataListDefaulRepositoryImpl, analytics, schedulerProvider);
  }
}
