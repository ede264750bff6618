/*
 * Supplies the PDF makers to the injection graph. Two factory methods wrap the form repository in
 * FormFile and SectionInteraction factories. Two holder methods ask those factories for a
 * FileHolder built from the same cache directory, image store, asset manager and certificate
 * helper. The asset manager comes from the application object.
 */
package unnamed;

import android.content.res.AssetManager;

import com.gardalix.GardaLixApplication;
import com.gardalix.data.db.dao.ImageDao;
import com.gardalix.repositories.sync.v2.list_entities.form.FormRepositoryImpl;

import java.io.File;

/**
 * The PDF file holders of the form and existing-certificate screens. Each activity component
 * builds its own FileModule.
 */
public class FileModule {
  public AssetManager provideAssetsManager() {
    // Reads the assets through the application singleton instead of a context argument, so it does
    // not depend on the activity being built.
    return GardaLixApplication.getInstance().getAssets();
  }

  public FormFile.Factory provideFormFactory(FormRepositoryImpl formsRepositoryImpl) {
    return new FormFile.Factory(formsRepositoryImpl);
  }

  public SectionInteraction.Factory provideSectionInteractionFactory(
      FormRepositoryImpl formsRepositoryImpl) {
    return new SectionInteraction.Factory(formsRepositoryImpl);
  }

  public FileHolder provideFileHolder(FormFile.Factory formFactory, File cacheDir,
      ImageDao imageDao, AssetManager assetsManager, CertificateHelper certificateHelper) {
    // The two holder methods take identical dependencies and differ only in the factory that
    // builds the holder.
    return formFactory.create(cacheDir, imageDao, assetsManager, certificateHelper);
  }

  public FileHolder provideSectionFileHolder(SectionInteraction.Factory sectionInteractionFactory,
      File cacheDir, ImageDao imageDao, AssetManager assetsManager,
      CertificateHelper certificateHelper) {
    return sectionInteractionFactory.create(cacheDir, imageDao, assetsManager, certificateHelper);
  }
}
