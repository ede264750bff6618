/*
 * Exposes the GardaLixApplication as a plain Application through
 * ApplicationModule.provideApplication, which returns its argument unchanged.
 */
package unnamed;

import android.app.Application;
import com.gardalix.GardaLixApplication;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Provider of ApplicationModule.provideApplication. Each get() calls the module again; nothing is
 * cached.
 */
public final class ApplicationModule_ProvideApplicationFactory implements Factory<Application> {
  private final ApplicationModule module;

  private final Provider<GardaLixApplication> applicationProvider;

  public ApplicationModule_ProvideApplicationFactory(ApplicationModule module,
      Provider<GardaLixApplication> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Application get() {
    // Yields whatever applicationProvider yields, so if that provider always returns the one
    // application object, so does this factory.
    return provideApplication(module, applicationProvider.get());
  }

  public static ApplicationModule_ProvideApplicationFactory create(ApplicationModule module,
      Provider<GardaLixApplication> applicationProvider) {
    return new ApplicationModule_ProvideApplicationFactory(module, applicationProvider);
  }

  public static Application provideApplication(ApplicationModule instance,
      GardaLixApplication application) {
    // The null check runs on that same reference, so a null from applicationProvider shows up here
    // as a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideApplication(application));
  }
}
