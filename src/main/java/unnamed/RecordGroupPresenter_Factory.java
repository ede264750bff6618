/*
 * Holds six providers, one per RecordGroupPresenter constructor argument, and on each get()
 * resolves them in argument order and hands the values to newInstance, which calls the
 * constructor. create is a static route to the factory's constructor. Two data-list repositories,
 * a groups one and a default one, reach the presenter as implementation classes, while the UI
 * repository provider is typed UIRepositoryImpl and passed where UIRepository is expected.
 */
package unnamed;

import com.gardalix.contracts.record_groups.record_group.RecordGroupPresenter;
import com.gardalix.repositories.sync.v2.list_entities.RecordGroupsRepository;
import com.gardalix.repositories.sync.v2.list_entities.datalist.DataListDefaultRepositoryImpl;
import com.gardalix.repositories.sync.v2.list_entities.datalist.DataListGroupsRepositoryImpl;
import com.gardalix.repositories.sync.v2.list_entities.ui.UIRepository;
import com.gardalix.repositories.sync.v2.list_entities.ui.UIRepositoryImpl;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds RecordGroupPresenter from its providers. It holds no instance, so each get() makes a new
 * one.
 */
public final class RecordGroupPresenter_Factory implements Factory<RecordGroupPresenter> {
  /**
   * Resolved first in get(), matching the constructor's first parameter.
   */
  private final Provider<DataListGroupsRepositoryImpl> dataListGroupRepositoryProvider;

  private final Provider<RecordGroupsRepository> recordGroupsRepositoryProvider;

  /**
   * Passed to the presenter as the implementation class, not through an interface.
   */
  private final Provider<DataListDefaultRepositoryImpl> dataListDefaultRepositoryProvider;

  /**
   * Typed as the implementation, widened to UIRepository at the newInstance call.
   */
  private final Provider<UIRepositoryImpl> uiRepositoryProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<SchedulerProvider> schedulerProviderProvider;

  public RecordGroupPresenter_Factory(Provider<DataListGroupsRepositoryImpl> dataListGroupRepositoryProvider,
      Provider<RecordGroupsRepository> recordGroupsRepositoryProvider,
      Provider<DataListDefaultRepositoryImpl> dataListDefaultRepositoryProvider,
      Provider<UIRepositoryImpl> uiRepositoryProvider,
      Provider<Analytics> analyticsProvider,
      Provider<SchedulerProvider> schedulerProviderProvider) {
    this.dataListGroupRepositoryProvider = dataListGroupRepositoryProvider;
    this.recordGroupsRepositoryProvider = recordGroupsRepositoryProvider;
    this.dataListDefaultRepositoryProvider = dataListDefaultRepositoryProvider;
    this.uiRepositoryProvider = uiRepositoryProvider;
    this.analyticsProvider = analyticsProvider;
    this.schedulerProviderProvider = schedulerProviderProvider;
  }

  @Override
  public RecordGroupPresenter get() {
    // All six providers are read on every call, so two presenters share a repository only when its
    // provider hands back the same object.
    return newInstance(dataListGroupRepositoryProvider.get(), recordGroupsRepositoryProvider.get(), dataListDefaultRepositoryProvider.get(), uiRepositoryProvider.get(), analyticsProvider.get(), schedulerProviderProvider.get());
  }

  public static RecordGroupPresenter_Factory create(Provider<DataListGroupsRepositoryImpl> dataListGroupRepositoryProvider,
      Provider<RecordGroupsRepository> recordGroupsRepositoryProvider,
      Provider<DataListDefaultRepositoryImpl> dataListDefaultRepositoryProvider,
      Provider<UIRepositoryImpl> uiRepositoryProvider,
      Provider<Analytics> analyticsProvider,
      Provider<SchedulerProvider> schedulerProviderProvider) {
    return new RecordGroupPresenter_Factory(dataListGroupRepositoryProvider, recordGroupsRepositoryProvider, dataListDefaultRepositoryProvider, uiRepositoryProvider, analyticsProvider, schedulerProviderProvider);
  }

  /**
   * Static, so a caller with resolved values can build the presenter directly; the argument order
   * must match the constructor's.
   */
  public static RecordGroupPresenter newInstance(DataListGroupsRepositoryImpl dataListGroupRepository,
      RecordGroupsRepository recordGroupsRepository,
      DataListDefaultRepositoryImpl dataListDefaultRepository,
      UIRepository uiRepository,
      Analytics analytics,
      SchedulerProvider schedulerProvider) {
    // Same order as the parameters: groups repository, record-groups repository, default
    // repository, UI repository, analytics, schedulers.
    return new RecordGroupPresenter(dataListGroupRepository, recordGroupsRepository, dataListDefaultRepository, uiRepository, analytics, schedulerProvider);
  }
}
