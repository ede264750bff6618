/*
 * Supplies Encipher objects. The module's provideAuthHelper constructs a new Encipher on each call
 * and needs no dependencies, so the module is the only field.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Provider of ApplicationModule.provideAuthHelper. Each get() calls the module again; nothing is
 * cached.
 */
public final class ApplicationModule_ProvideAuthHelperFactory implements Factory<Encipher> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideAuthHelperFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public Encipher get() {
    return provideAuthHelper(module);
  }

  public static ApplicationModule_ProvideAuthHelperFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideAuthHelperFactory(module);
  }

  public static Encipher provideAuthHelper(ApplicationModule instance) {
    // A null return is turned into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideAuthHelper());
  }
}
