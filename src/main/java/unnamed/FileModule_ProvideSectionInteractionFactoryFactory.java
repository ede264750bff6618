/*
 * Wraps FileModule.provideSectionInteractionFactory as a Dagger Factory. get() fetches the form
 * repository, and the module wraps it in a new SectionInteraction factory. The section file holder
 * provider takes that factory as its first argument.
 */
package unnamed;

import com.gardalix.repositories.sync.v2.list_entities.form.FormRepositoryImpl;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Provider of FileModule.provideSectionInteractionFactory. Each get() calls the module again;
 * nothing is cached.
 */
public final class FileModule_ProvideSectionInteractionFactoryFactory implements Factory<SectionInteraction.Factory> {
  private final FileModule module;

  private final Provider<FormRepositoryImpl> formsRepositoryImplProvider;

  public FileModule_ProvideSectionInteractionFactoryFactory(FileModule module,
      Provider<FormRepositoryImpl> formsRepositoryImplProvider) {
    this.module = module;
    this.formsRepositoryImplProvider = formsRepositoryImplProvider;
  }

  @Override
  public SectionInteraction.Factory get() {
    // The repository provider is called on each get(), so the module receives whatever instance
    // the provider returns at that call.
    return provideSectionInteractionFactory(module, formsRepositoryImplProvider.get());
  }

  public static FileModule_ProvideSectionInteractionFactoryFactory create(FileModule module,
      Provider<FormRepositoryImpl> formsRepositoryImplProvider) {
    return new FileModule_ProvideSectionInteractionFactoryFactory(module, formsRepositoryImplProvider);
  }

  public static SectionInteraction.Factory provideSectionInteractionFactory(FileModule instance,
      FormRepositoryImpl formsRepositoryImpl) {
    // Throws NullPointerException if the module returns null instead of a factory.
    return Preconditions.checkNotNullFromProvides(instance.provideSectionInteractionFactory(formsRepositoryImpl));
  }
}
