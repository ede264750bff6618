/*
 * Supplies BackupService: it takes a RemoteConfig from its provider, and
 * ApplicationModule.provideBackupService asks RetrofitHelper for a service on that config's base
 * URL.
 */
package unnamed;

import com.gardalix.data.remote.BackupService;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Provider of ApplicationModule.provideBackupService. Each get() calls the module again; nothing
 * is cached.
 */
public final class ApplicationModule_ProvideBackupServiceFactory implements Factory<BackupService> {
  private final ApplicationModule module;

  private final Provider<RemoteConfig> networkHelperProvider;

  public ApplicationModule_ProvideBackupServiceFactory(ApplicationModule module,
      Provider<RemoteConfig> networkHelperProvider) {
    this.module = module;
    this.networkHelperProvider = networkHelperProvider;
  }

  @Override
  public BackupService get() {
    // Takes a RemoteConfig afresh on every call; nothing from an earlier call is reused here.
    return provideBackupService(module, networkHelperProvider.get());
  }

  public static ApplicationModule_ProvideBackupServiceFactory create(ApplicationModule module,
      Provider<RemoteConfig> networkHelperProvider) {
    return new ApplicationModule_ProvideBackupServiceFactory(module, networkHelperProvider);
  }

  public static BackupService provideBackupService(ApplicationModule instance,
      RemoteConfig networkHelper) {
    // A null service from the module is rejected with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideBackupService(networkHelper));
  }
}
