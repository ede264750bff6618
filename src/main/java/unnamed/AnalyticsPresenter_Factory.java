/*
 * Turns four dependency providers into AnalyticsPresenter instances: create() stores the
 * providers, get() draws one value from each, and newInstance() passes those values to the
 * presenter's constructor.
 */
package unnamed;

import com.gardalix.contracts.home.AnalyticsPresenter;
import com.gardalix.repositories.AuthDataModel;
import com.gardalix.repositories.sync.v2.single_entity.CompanyRepository;
import com.gardalix.repositories.sync.v2.single_entity.CompanyRepositoryImpl;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds AnalyticsPresenter from its providers. It holds no instance, so each get() makes a new
 * one.
 */
public final class AnalyticsPresenter_Factory implements Factory<AnalyticsPresenter> {
  private final Provider<AuthDataModel> authDataModelProvider;

  /**
   * Typed as the implementation class while newInstance() takes CompanyRepository, so
   * CompanyRepositoryImpl must stay assignable to CompanyRepository for get() to compile.
   */
  private final Provider<CompanyRepositoryImpl> companyRepositoryProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<SchedulerProvider> schedulerProviderProvider;

  public AnalyticsPresenter_Factory(Provider<AuthDataModel> authDataModelProvider,
      Provider<CompanyRepositoryImpl> companyRepositoryProvider,
      Provider<Analytics> analyticsProvider,
      Provider<SchedulerProvider> schedulerProviderProvider) {
    this.authDataModelProvider = authDataModelProvider;
    this.companyRepositoryProvider = companyRepositoryProvider;
    this.analyticsProvider = analyticsProvider;
    this.schedulerProviderProvider = schedulerProviderProvider;
  }

  @Override
  public AnalyticsPresenter get() {
    // Asks each provider in constructor order: auth data, company repository, analytics,
    // schedulers. Java evaluates these arguments left to right, so if one provider throws, the
    // later ones are never asked and no presenter is built.
    return newInstance(authDataModelProvider.get(), companyRepositoryProvider.get(), analyticsProvider.get(), schedulerProviderProvider.get());
  }

  public static AnalyticsPresenter_Factory create(Provider<AuthDataModel> authDataModelProvider,
      Provider<CompanyRepositoryImpl> companyRepositoryProvider,
      Provider<Analytics> analyticsProvider,
      Provider<SchedulerProvider> schedulerProviderProvider) {
    return new AnalyticsPresenter_Factory(authDataModelProvider, companyRepositoryProvider, analyticsProvider, schedulerProviderProvider);
  }

  /**
   * Can be called directly with values already at hand; get() goes through it too, so both paths
   * build the presenter the same way.
   */
  public static AnalyticsPresenter newInstance(AuthDataModel authDataModel,
      CompanyRepository companyRepository,
      Analytics analytics,
      SchedulerProvider schedulerProvider) {
    return new AnalyticsPresenter(authDataModel, companyRepository, analytics, schedulerProvider);
  }
}
