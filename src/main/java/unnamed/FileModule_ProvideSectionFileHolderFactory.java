/*
 * Wraps FileModule.provideSectionFileHolder as a Dagger Factory that holds the module and a
 * provider for each of the five arguments. get() resolves them in order, and the static
 * provideSectionFileHolder hands them to the module. The module then lets a SectionInteraction
 * factory build the holder. It mirrors the FormFile holder provider except for that first
 * argument.
 */
package unnamed;

import android.content.res.AssetManager;
import com.gardalix.data.db.dao.ImageDao;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import java.io.File;
import javax.inject.Provider;

/**
 * Provider of FileModule.provideSectionFileHolder. Each get() calls the module again; nothing is
 * cached.
 */
public final class FileModule_ProvideSectionFileHolderFactory implements Factory<FileHolder> {
  private final FileModule module;

  /**
   * The one dependency that differs from the FormFile holder provider; it decides which kind of
   * FileHolder comes back.
   */
  private final Provider<SectionInteraction.Factory> sectionInteractionFactoryProvider;

  private final Provider<File> cacheDirProvider;

  private final Provider<ImageDao> imageDaoProvider;

  private final Provider<AssetManager> assetsManagerProvider;

  private final Provider<CertificateHelper> certificateHelperProvider;

  public FileModule_ProvideSectionFileHolderFactory(FileModule module,
      Provider<SectionInteraction.Factory> sectionInteractionFactoryProvider,
      Provider<File> cacheDirProvider,
      Provider<ImageDao> imageDaoProvider,
      Provider<AssetManager> assetsManagerProvider,
      Provider<CertificateHelper> certificateHelperProvider) {
    this.module = module;
    this.sectionInteractionFactoryProvider = sectionInteractionFactoryProvider;
    this.cacheDirProvider = cacheDirProvider;
    this.imageDaoProvider = imageDaoProvider;
    this.assetsManagerProvider = assetsManagerProvider;
    this.certificateHelperProvider = certificateHelperProvider;
  }

  @Override
  public FileHolder get() {
    // Each get() asks all five providers again. A provider that does not cache gives a new object
    // per call, so two holders may not share a factory or helper.
    return provideSectionFileHolder(module, sectionInteractionFactoryProvider.get(), cacheDirProvider.get(), imageDaoProvider.get(), assetsManagerProvider.get(), certificateHelperProvider.get());
  }

  public static FileModule_ProvideSectionFileHolderFactory create(FileModule module,
      Provider<SectionInteraction.Factory> sectionInteractionFactoryProvider,
      Provider<File> cacheDirProvider,
      Provider<ImageDao> imageDaoProvider,
      Provider<AssetManager> assetsManagerProvider,
      Provider<CertificateHelper> certificateHelperProvider) {
    // Stores the providers only; no dependency is resolved here.
    return new FileModule_ProvideSectionFileHolderFactory(module, sectionInteractionFactoryProvider, cacheDirProvider, imageDaoProvider, assetsManagerProvider, certificateHelperProvider);
  }

  public static FileHolder provideSectionFileHolder(FileModule instance,
      SectionInteraction.Factory sectionInteractionFactory,
      File cacheDir,
      ImageDao imageDao,
      AssetManager assetsManager,
      CertificateHelper certificateHelper) {
    // A null from the module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideSectionFileHolder(sectionInteractionFactory, cacheDir, imageDao, assetsManager, certificateHelper));
  }
}
