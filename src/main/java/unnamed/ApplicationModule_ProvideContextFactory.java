/*
 * Supplies the Context binding to Dagger. get() takes the GardaLixApplication from its provider
 * and hands it to ApplicationModule.provideContext. The static create and provideContext let
 * component code build the factory, or call the module directly without one.
 */
package unnamed;

import android.content.Context;
import com.gardalix.GardaLixApplication;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Provider of ApplicationModule.provideContext. Each get() calls the module again; nothing is
 * cached.
 */
public final class ApplicationModule_ProvideContextFactory implements Factory<Context> {
  private final ApplicationModule module;

  private final Provider<GardaLixApplication> applicationProvider;

  public ApplicationModule_ProvideContextFactory(ApplicationModule module,
      Provider<GardaLixApplication> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Context get() {
    // The application is fetched from its provider on every call, so whether it is one object
    // depends on that provider.
    return provideContext(module, applicationProvider.get());
  }

  public static ApplicationModule_ProvideContextFactory create(ApplicationModule module,
      Provider<GardaLixApplication> applicationProvider) {
    return new ApplicationModule_ProvideContextFactory(module, applicationProvider);
  }

  public static Context provideContext(ApplicationModule instance,
      GardaLixApplication application) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so a null
    // Context never reaches a caller.
    return Preconditions.checkNotNullFromProvides(instance.provideContext(application));
  }
}
