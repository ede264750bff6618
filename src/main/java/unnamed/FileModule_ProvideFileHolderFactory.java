/*
 * Wraps FileModule.provideFileHolder as a Dagger Factory that holds the module and one provider
 * for each of the method's five arguments. get() resolves those arguments and passes them to the
 * static provideFileHolder. That static method can also be called directly with values already in
 * hand.
 */
package unnamed;

import android.content.res.AssetManager;
import com.gardalix.data.db.dao.ImageDao;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import java.io.File;
import javax.inject.Provider;

/**
 * Provider of FileModule.provideFileHolder. Each get() calls the module again; nothing is cached.
 */
public final class FileModule_ProvideFileHolderFactory implements Factory<FileHolder> {
  private final FileModule module;

  private final Provider<FormFile.Factory> formFactoryProvider;

  private final Provider<File> cacheDirProvider;

  private final Provider<ImageDao> imageDaoProvider;

  private final Provider<AssetManager> assetsManagerProvider;

  private final Provider<CertificateHelper> certificateHelperProvider;

  public FileModule_ProvideFileHolderFactory(FileModule module,
      Provider<FormFile.Factory> formFactoryProvider,
      Provider<File> cacheDirProvider,
      Provider<ImageDao> imageDaoProvider,
      Provider<AssetManager> assetsManagerProvider,
      Provider<CertificateHelper> certificateHelperProvider) {
    this.module = module;
    this.formFactoryProvider = formFactoryProvider;
    this.cacheDirProvider = cacheDirProvider;
    this.imageDaoProvider = imageDaoProvider;
    this.assetsManagerProvider = assetsManagerProvider;
    this.certificateHelperProvider = certificateHelperProvider;
  }

  @Override
  public FileHolder get() {
    // Calls each provider in argument order on every get(). A provider that does not cache hands
    // over a new object each time, for example a new FormFile factory, before the module sees it.
    return provideFileHolder(module, formFactoryProvider.get(), cacheDirProvider.get(), imageDaoProvider.get(), assetsManagerProvider.get(), certificateHelperProvider.get());
  }

  public static FileModule_ProvideFileHolderFactory create(FileModule module,
      Provider<FormFile.Factory> formFactoryProvider,
      Provider<File> cacheDirProvider,
      Provider<ImageDao> imageDaoProvider,
      Provider<AssetManager> assetsManagerProvider,
      Provider<CertificateHelper> certificateHelperProvider) {
    // Only stores the providers; nothing is resolved until get().
    return new FileModule_ProvideFileHolderFactory(module, formFactoryProvider, cacheDirProvider, imageDaoProvider, assetsManagerProvider, certificateHelperProvider);
  }

  public static FileHolder provideFileHolder(FileModule instance,
      FormFile.Factory formFactory,
      File cacheDir,
      ImageDao imageDao,
      AssetManager assetsManager,
      CertificateHelper certificateHelper) {
    // A null holder from the module ends in NullPointerException here, not in the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideFileHolder(formFactory, cacheDir, imageDao, assetsManager, certificateHelper));
  }
}
