/*
 * Supplies the EmailValidation binding from ApplicationModule.provideNotificationHelper, which
 * needs no dependencies. create and the static provider method serve component code directly.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Provider of ApplicationModule.provideNotificationHelper. Each get() calls the module again;
 * nothing is cached.
 */
public final class ApplicationModule_ProvideNotificationHelperFactory implements Factory<EmailValidation> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideNotificationHelperFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public EmailValidation get() {
    return provideNotificationHelper(module);
  }

  public static ApplicationModule_ProvideNotificationHelperFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideNotificationHelperFactory(module);
  }

  public static EmailValidation provideNotificationHelper(ApplicationModule instance) {
    // checkNotNullFromProvides turns a null module result into a NullPointerException at this
    // point.
    return Preconditions.checkNotNullFromProvides(instance.provideNotificationHelper());
  }
}
