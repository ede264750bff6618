/*
 * Dagger factory for the search presenter. The constructor keeps four Provider references. get()
 * takes one value from each and hands them to newInstance, which calls the presenter's constructor
 * in the same order. create wraps the constructor, and newInstance builds the presenter from
 * values a caller already holds.
 */
package unnamed;

import com.gardalix.contracts.custom_elements.search.SearchPresenter;
import com.gardalix.repositories.sync.v2.list_entities.RecordGroupsRepository;
import com.gardalix.repositories.sync.v2.list_entities.datalist.DataListGroupsRepositoryImpl;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds SearchPresenter from its providers. It holds no instance, so each get() makes a new one.
 */
public final class SearchPresenter_Factory implements Factory<SearchPresenter> {
  private final Provider<RecordGroupsRepository> recordGroupsModelProvider;

  /**
   * Typed to the concrete DataListGroupsRepositoryImpl, which newInstance also takes, while the
   * record groups dependency is typed to the RecordGroupsRepository interface.
   */
  private final Provider<DataListGroupsRepositoryImpl> dataListGroupsRepositoryProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<SchedulerProvider> schedulerProviderProvider;

  public SearchPresenter_Factory(Provider<RecordGroupsRepository> recordGroupsModelProvider,
      Provider<DataListGroupsRepositoryImpl> dataListGroupsRepositoryProvider,
      Provider<Analytics> analyticsProvider,
      Provider<SchedulerProvider> schedulerProviderProvider) {
    this.recordGroupsModelProvider = recordGroupsModelProvider;
    this.dataListGroupsRepositoryProvider = dataListGroupsRepositoryProvider;
    this.analyticsProvider = analyticsProvider;
    this.schedulerProviderProvider = schedulerProviderProvider;
  }

  @Override
  public SearchPresenter get() {
    // Every call asks all four providers again, so each presenter gets whatever the providers
    // return at that moment.
    return newInstance(recordGroupsModelProvider.get(), dataListGroupsRepositoryProvider.get(), analyticsProvider.get(), schedulerProviderProvider.get());
  }

  public static SearchPresenter_Factory create(Provider<RecordGroupsRepository> recordGroupsModelProvider,
      Provider<DataListGroupsRepositoryImpl> dataListGroupsRepositoryProvider,
      Provider<Analytics> analyticsProvider,
      Provider<SchedulerProvider> schedulerProviderProvider) {
    return new SearchPresenter_Factory(recordGroupsModelProvider, dataListGroupsRepositoryProvider, analyticsProvider, schedulerProviderProvider);
  }

  public static SearchPresenter newInstance(RecordGroupsRepository recordGroupsModel,
      DataListGroupsRepositoryImpl dataListGroupsRepository,
      Analytics analytics,
      SchedulerProvider schedulerProvider) {
    // Argument order must match the presenter's constructor: record groups, data list groups,
    // analytics, schedulers.
    return new SearchPresenter(recordGroupsModel, dataListGroupsRepository, analytics, schedulerProvider);
  }
}
