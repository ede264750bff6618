/*
 * Supplies the application's cache directory: ApplicationModule.provideCacheDir returns
 * Context.getCacheDir() for the context that this factory's provider gives.
 */
package unnamed;

import android.content.Context;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import java.io.File;
import javax.inject.Provider;

/**
 * Provider of ApplicationModule.provideCacheDir. Each get() calls the module again; nothing is
 * cached.
 */
public final class ApplicationModule_ProvideCacheDirFactory implements Factory<File> {
  private final ApplicationModule module;

  private final Provider<Context> contextProvider;

  public ApplicationModule_ProvideCacheDirFactory(ApplicationModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public File get() {
    // getCacheDir() is called again on each get(), so the directory is looked up per call rather
    // than remembered.
    return provideCacheDir(module, contextProvider.get());
  }

  public static ApplicationModule_ProvideCacheDirFactory create(ApplicationModule module,
      Provider<Context> contextProvider) {
    return new ApplicationModule_ProvideCacheDirFactory(module, contextProvider);
  }

  public static File provideCacheDir(ApplicationModule instance,
      Context context) {
    // The check makes a null directory fail here with a NullPointerException rather than later, at
    // first use.
    return Preconditions.checkNotNullFromProvides(instance.provideCacheDir(context));
  }
}
