/*
 * Dagger factory that builds a PhotoEditorPresenter from an Analytics provider and a
 * SchedulerProvider provider. get() takes one value from each provider and passes them to
 * newInstance, which calls the constructor. create and newInstance give the generated graph static
 * ways to build the factory or the presenter.
 */
package unnamed;

import com.gardalix.contracts.photo_editor.PhotoEditorPresenter;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds PhotoEditorPresenter from its providers. It holds no instance, so each get() makes a new
 * one.
 */
public final class PhotoEditorPresenter_Factory implements Factory<PhotoEditorPresenter> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<SchedulerProvider> schedulerProviderProvider;

  public PhotoEditorPresenter_Factory(Provider<Analytics> analyticsProvider,
      Provider<SchedulerProvider> schedulerProviderProvider) {
    this.analyticsProvider = analyticsProvider;
    this.schedulerProviderProvider = schedulerProviderProvider;
  }

  @Override
  public PhotoEditorPresenter get() {
    // Both providers are read on every call, so whether values are shared depends on the
    // providers, not on this factory.
    return newInstance(analyticsProvider.get(), schedulerProviderProvider.get());
  }

  public static PhotoEditorPresenter_Factory create(Provider<Analytics> analyticsProvider,
      Provider<SchedulerProvider> schedulerProviderProvider) {
    return new PhotoEditorPresenter_Factory(analyticsProvider, schedulerProviderProvider);
  }

  public static PhotoEditorPresenter newInstance(Analytics analytics,
      SchedulerProvider schedulerProvider) {
    return new PhotoEditorPresenter(analytics, schedulerProvider);
  }
}
