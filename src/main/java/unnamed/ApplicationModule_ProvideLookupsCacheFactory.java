/*
 * Supplies the UserIdGetter binding. get() reads UserDataPreferences from its provider and passes
 * it to ApplicationModule.provideLookupsCache. create builds the factory, and the static
 * provideLookupsCache lets component code call the module without a factory instance.
 */
package unnamed;

import com.gardalix.data.preferences.UserDataPreferences;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Provider of ApplicationModule.provideLookupsCache. Each get() calls the module again; nothing is
 * cached.
 */
public final class ApplicationModule_ProvideLookupsCacheFactory implements Factory<UserIdGetter> {
  private final ApplicationModule module;

  private final Provider<UserDataPreferences> userDataPreferencesProvider;

  public ApplicationModule_ProvideLookupsCacheFactory(ApplicationModule module,
      Provider<UserDataPreferences> userDataPreferencesProvider) {
    this.module = module;
    this.userDataPreferencesProvider = userDataPreferencesProvider;
  }

  @Override
  public UserIdGetter get() {
    // The preferences are requested anew on each get(). Whether every call sees one shared object
    // depends on the provider given to create.
    return provideLookupsCache(module, userDataPreferencesProvider.get());
  }

  public static ApplicationModule_ProvideLookupsCacheFactory create(ApplicationModule module,
      Provider<UserDataPreferences> userDataPreferencesProvider) {
    return new ApplicationModule_ProvideLookupsCacheFactory(module, userDataPreferencesProvider);
  }

  public static UserIdGetter provideLookupsCache(ApplicationModule instance,
      UserDataPreferences userDataPreferences) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideLookupsCache(userDataPreferences));
  }
}
