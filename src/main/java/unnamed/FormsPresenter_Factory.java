/*
 * Dagger factory that builds a FormsPresenter from a user repository, a form category repository,
 * analytics and a scheduler provider. get() fetches one value from each provider in constructor
 * order and passes them to newInstance. Nothing is kept between calls, so sharing depends on the
 * providers given to create.
 */
package unnamed;

import com.gardalix.contracts.forms.contracts.forms_contract.FormsPresenter;
import com.gardalix.repositories.sync.v2.list_entities.form.FormCategoriesRepository;
import com.gardalix.repositories.sync.v2.list_entities.form.FormCategoriesRepositoryImpl;
import com.gardalix.repositories.sync.v2.single_entity.UserRepository;
import com.gardalix.repositories.sync.v2.single_entity.UserRepositoryImpl;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds FormsPresenter from its providers. It holds no instance, so each get() makes a new one.
 */
public final class FormsPresenter_Factory implements Factory<FormsPresenter> {
  /**
   * Both repository providers yield implementation types while newInstance takes the interfaces,
   * so each Impl must implement its repository interface.
   */
  private final Provider<UserRepositoryImpl> userRepositoryProvider;

  private final Provider<FormCategoriesRepositoryImpl> formCategoriesRepositoryProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<SchedulerProvider> schedulerProviderProvider;

  public FormsPresenter_Factory(Provider<UserRepositoryImpl> userRepositoryProvider,
      Provider<FormCategoriesRepositoryImpl> formCategoriesRepositoryProvider,
      Provider<Analytics> analyticsProvider,
      Provider<SchedulerProvider> schedulerProviderProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.formCategoriesRepositoryProvider = formCategoriesRepositoryProvider;
    this.analyticsProvider = analyticsProvider;
    this.schedulerProviderProvider = schedulerProviderProvider;
  }

  @Override
  public FormsPresenter get() {
    // If any provider throws, the call fails before the presenter constructor runs.
    return newInstance(userRepositoryProvider.get(), formCategoriesRepositoryProvider.get(), analyticsProvider.get(), schedulerProviderProvider.get());
  }

  public static FormsPresenter_Factory create(Provider<UserRepositoryImpl> userRepositoryProvider,
      Provider<FormCategoriesRepositoryImpl> formCategoriesRepositoryProvider,
      Provider<Analytics> analyticsProvider,
      Provider<SchedulerProvider> schedulerProviderProvider) {
    return new FormsPresenter_Factory(userRepositoryProvider, formCategoriesRepositoryProvider, analyticsProvider, schedulerProviderProvider);
  }

  /**
   * Argument order here must match the FormsPresenter constructor, since both are passed by
   * position.
   */
  public static FormsPresenter newInstance(UserRepository userRepository,
      FormCategoriesRepository formCategoriesRepository,
      Analytics analytics,
      SchedulerProvider schedulerProvider) {
    return new FormsPresenter(userRepository, formCategoriesRepository, analytics, schedulerProvider);
  }
}
