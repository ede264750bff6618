/*
 * injectMembers asks the outer provider for an inner Provider<PhotoEditorPresenter> and stores it
 * in the activity's presenterProvider. The presenter itself is built later, when providePresenter
 * calls get on that stored provider.
 */
package com.gardalix.contracts.photo_editor;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Sets the injected members of PhotoEditorActivity. Each inject method writes one member and
 * builds nothing.
 */
public final class PhotoEditorActivity_MembersInjector implements MembersInjector<PhotoEditorActivity> {
  private final Provider<Provider<PhotoEditorPresenter>> presenterProvider;

  public PhotoEditorActivity_MembersInjector(Provider<Provider<PhotoEditorPresenter>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PhotoEditorActivity> create(Provider<Provider<PhotoEditorPresenter>> presenterProvider) {
    return new PhotoEditorActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PhotoEditorActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Static, so the member can be set without creating an injector instance.
   */
  public static void injectPresenter(PhotoEditorActivity instance, Provider<PhotoEditorPresenter> presenter) {
    instance.presenterProvider = presenter;
  }
}
