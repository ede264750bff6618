/*
 * Creates SignaturePresenter instances. get() pulls a scheduler provider, a File, a Context and an
 * Analytics value from the four stored providers. It passes them to newInstance, which calls the
 * constructor with the same argument order. create builds the factory statically, and newInstance
 * lets callers that already hold the four values skip the providers.
 */
package unnamed;

import android.content.Context;
import com.gardalix.contracts.signature.contract.SignaturePresenter;
import dagger.internal.Factory;
import java.io.File;
import javax.inject.Provider;

/**
 * Builds SignaturePresenter from its providers. It holds no instance, so each get() makes a new
 * one.
 */
public final class SignaturePresenter_Factory implements Factory<SignaturePresenter> {
  private final Provider<SchedulerProvider> schedulerProviderProvider;

  /**
   * Yields the directory handed to the presenter as appDirectory, and which directory that is
   * depends on whatever binds this provider.
   */
  private final Provider<File> appDirectoryProvider;

  private final Provider<Context> appContextProvider;

  private final Provider<Analytics> analyticsProvider;

  public SignaturePresenter_Factory(Provider<SchedulerProvider> schedulerProviderProvider,
      Provider<File> appDirectoryProvider,
      Provider<Context> appContextProvider,
      Provider<Analytics> analyticsProvider) {
    this.schedulerProviderProvider = schedulerProviderProvider;
    this.appDirectoryProvider = appDirectoryProvider;
    this.appContextProvider = appContextProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public SignaturePresenter get() {
    // Each call reads every provider again, so a provider that returns fresh objects gives each
    // presenter its own.
    return newInstance(schedulerProviderProvider.get(), appDirectoryProvider.get(), appContextProvider.get(), analyticsProvider.get());
  }

  public static SignaturePresenter_Factory create(Provider<SchedulerProvider> schedulerProviderProvider,
      Provider<File> appDirectoryProvider,
      Provider<Context> appContextProvider,
      Provider<Analytics> analyticsProvider) {
    return new SignaturePresenter_Factory(schedulerProviderProvider, appDirectoryProvider, appContextProvider, analyticsProvider);
  }

  public static SignaturePresenter newInstance(SchedulerProvider schedulerProvider,
      File appDirectory,
      Context appContext,
      Analytics analytics) {
    return new SignaturePresenter(schedulerProvider, appDirectory, appContext, analytics);
  }
}
