/*
 * Holds five providers, one per RecordGroupListPresenter constructor argument. Each get() resolves
 * all five in argument order and passes the values to newInstance, the one place here that calls
 * the constructor. create is a static route to the factory's constructor. newInstance takes the UI
 * repository as the UIRepository interface while its provider is typed UIRepositoryImpl, so get()
 * passes the implementation where the interface is expected.
 */
package unnamed;

import com.gardalix.contracts.record_groups.RecordGroupListPresenter;
import com.gardalix.repositories.sync.v2.list_entities.RecordGroupsRepository;
import com.gardalix.repositories.sync.v2.list_entities.datalist.DataListGroupsRepositoryImpl;
import com.gardalix.repositories.sync.v2.list_entities.ui.UIRepository;
import com.gardalix.repositories.sync.v2.list_entities.ui.UIRepositoryImpl;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds RecordGroupListPresenter from its providers. It holds no instance, so each get() makes a
 * new one.
 */
public final class RecordGroupListPresenter_Factory implements Factory<RecordGroupListPresenter> {
  /**
   * Typed as the implementation even though the presenter receives it as UIRepository.
   */
  private final Provider<UIRepositoryImpl> uiRepositoryProvider;

  private final Provider<RecordGroupsRepository> recordGroupsRepositoryProvider;

  /**
   * Unlike the other two repositories, this one reaches the presenter as the implementation class
   * itself.
   */
  private final Provider<DataListGroupsRepositoryImpl> dataListGroupsRepositoryProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<SchedulerProvider> schedulerProviderProvider;

  public RecordGroupListPresenter_Factory(Provider<UIRepositoryImpl> uiRepositoryProvider,
      Provider<RecordGroupsRepository> recordGroupsRepositoryProvider,
      Provider<DataListGroupsRepositoryImpl> dataListGroupsRepositoryProvider,
      Provider<Analytics> analyticsProvider,
      Provider<SchedulerProvider> schedulerProviderProvider) {
    this.uiRepositoryProvider = uiRepositoryProvider;
    this.recordGroupsRepositoryProvider = recordGroupsRepositoryProvider;
    this.dataListGroupsRepositoryProvider = dataListGroupsRepositoryProvider;
    this.analyticsProvider = analyticsProvider;
    this.schedulerProviderProvider = schedulerProviderProvider;
  }

  @Override
  public RecordGroupListPresenter get() {
    // Every provider is read on each call, so each new presenter gets whatever the providers yield
    // at that moment; whether repositories are shared between presenters depends on those
    // providers.
    return newInstance(uiRepositoryProvider.get(), recordGroupsRepositoryProvider.get(), dataListGroupsRepositoryProvider.get(), analyticsProvider.get(), schedulerProviderProvider.get());
  }

  public static RecordGroupListPresenter_Factory create(Provider<UIRepositoryImpl> uiRepositoryProvider,
      Provider<RecordGroupsRepository> recordGroupsRepositoryProvider,
      Provider<DataListGroupsRepositoryImpl> dataListGroupsRepositoryProvider,
      Provider<Analytics> analyticsProvider,
      Provider<SchedulerProvider> schedulerProviderProvider) {
    return new RecordGroupListPresenter_Factory(uiRepositoryProvider, recordGroupsRepositoryProvider, dataListGroupsRepositoryProvider, analyticsProvider, schedulerProviderProvider);
  }

  /**
   * Static, so a caller holding already-resolved values can build the presenter without a factory
   * instance; arguments must come in the constructor's order.
   */
  public static RecordGroupListPresenter newInstance(UIRepository uiRepository,
      RecordGroupsRepository recordGroupsRepository,
      DataListGroupsRepositoryImpl dataListGroupsRepository,
      Analytics analytics,
      SchedulerProvider schedulerProvider) {
    return new RecordGroupListPresenter(uiRepository, recordGroupsRepository, dataListGroupsRepository, analytics, schedulerProvider);
  }
}
