package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Provider of ApplicationModule.provideNotificationHelper. Each get() calls the module again; nothing is cached.
 */
public final class ApplicationModule_ProvideNotificationHelperFactory implements Factory<NotificationHelper> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideNotificationHelperFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public NotificationHelper get() {
    return provideNotificationHelper(module);
  }

  public static ApplicationModule_ProvideNotificationHelperFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideNotificationHelperFactory(module);
  }

  public static NotificationHelper provideNotificationHelper(ApplicationModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideNotificationHelper());
  }
}
