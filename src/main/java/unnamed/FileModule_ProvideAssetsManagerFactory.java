/*
 * Wraps FileModule.provideAssetsManager as a Dagger Factory. It has no dependencies of its own,
 * only the module instance.
 */
package unnamed;

import android.content.res.AssetManager;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Provider of FileModule.provideAssetsManager. Each get() calls the module again; nothing is
 * cached.
 */
public final class FileModule_ProvideAssetsManagerFactory implements Factory<AssetManager> {
  private final FileModule module;

  public FileModule_ProvideAssetsManagerFactory(FileModule module) {
    this.module = module;
  }

  @Override
  public AssetManager get() {
    return provideAssetsManager(module);
  }

  public static FileModule_ProvideAssetsManagerFactory create(FileModule module) {
    return new FileModule_ProvideAssetsManagerFactory(module);
  }

  public static AssetManager provideAssetsManager(FileModule instance) {
    // Throws NullPointerException if the module returns null, so callers never receive a null
    // AssetManager.
    return Preconditions.checkNotNullFromProvides(instance.provideAssetsManager());
  }
}
