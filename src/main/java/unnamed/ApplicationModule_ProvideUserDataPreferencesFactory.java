/*
 * Supplies UserDataPreferences. get() takes a Context from its provider and lets
 * ApplicationModule.provideUserDataPreferences build the preferences from it. create and the
 * static provider method let component code use the module with or without this factory.
 */
package unnamed;

import android.content.Context;
import com.gardalix.data.preferences.UserDataPreferences;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Provider of ApplicationModule.provideUserDataPreferences. Each get() calls the module again;
 * nothing is cached.
 */
public final class ApplicationModule_ProvideUserDataPreferencesFactory implements Factory<UserDataPreferences> {
  private final ApplicationModule module;

  private final Provider<Context> contextProvider;

  public ApplicationModule_ProvideUserDataPreferencesFactory(ApplicationModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public UserDataPreferences get() {
    // The Context comes from its provider on each call, so which Context is used depends on the
    // binding the component passes to create.
    return provideUserDataPreferences(module, contextProvider.get());
  }

  public static ApplicationModule_ProvideUserDataPreferencesFactory create(ApplicationModule module,
      Provider<Context> contextProvider) {
    return new ApplicationModule_ProvideUserDataPreferencesFactory(module, contextProvider);
  }

  public static UserDataPreferences provideUserDataPreferences(ApplicationModule instance,
      Context context) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideUserDataPreferences(context));
  }
}
