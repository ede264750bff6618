/*
 * Wraps FileModule.provideFormFactory as a Dagger Factory. get() takes the form repository from
 * its provider and lets the module build a FormFile factory around it.
 */
package unnamed;

import com.gardalix.repositories.sync.v2.list_entities.form.FormRepositoryImpl;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Provider of FileModule.provideFormFactory. Each get() calls the module again; nothing is cached.
 */
public final class FileModule_ProvideFormFactoryFactory implements Factory<FormFile.Factory> {
  private final FileModule module;

  private final Provider<FormRepositoryImpl> formsRepositoryImplProvider;

  public FileModule_ProvideFormFactoryFactory(FileModule module,
      Provider<FormRepositoryImpl> formsRepositoryImplProvider) {
    this.module = module;
    this.formsRepositoryImplProvider = formsRepositoryImplProvider;
  }

  @Override
  public FormFile.Factory get() {
    // The repository is fetched on each get(), so each factory receives whatever instance the
    // provider returns at that time.
    return provideFormFactory(module, formsRepositoryImplProvider.get());
  }

  public static FileModule_ProvideFormFactoryFactory create(FileModule module,
      Provider<FormRepositoryImpl> formsRepositoryImplProvider) {
    return new FileModule_ProvideFormFactoryFactory(module, formsRepositoryImplProvider);
  }

  public static FormFile.Factory provideFormFactory(FileModule instance,
      FormRepositoryImpl formsRepositoryImpl) {
    // Fails with NullPointerException if the module yields null.
    return Preconditions.checkNotNullFromProvides(instance.provideFormFactory(formsRepositoryImpl));
  }
}
