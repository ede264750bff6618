/*
 * Dagger sets the fragment's presenterProvider through this class. injectMembers takes one
 * Provider<SignaturePresenter> from the outer provider and stores it, so no presenter exists until
 * the fragment's providePresenter calls get.
 */
package com.gardalix.contracts.signature;

import com.gardalix.contracts.signature.contract.SignaturePresenter;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Sets the injected members of SignatureDialogFragment. Each inject method writes one member and
 * builds nothing.
 */
public final class SignatureDialogFragment_MembersInjector implements MembersInjector<SignatureDialogFragment> {
  private final Provider<Provider<SignaturePresenter>> presenterProvider;

  public SignatureDialogFragment_MembersInjector(Provider<Provider<SignaturePresenter>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SignatureDialogFragment> create(Provider<Provider<SignaturePresenter>> presenterProvider) {
    return new SignatureDialogFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SignatureDialogFragment instance) {
    // This must run before Moxy calls the fragment's providePresenter, which reads the member set
    // here.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(SignatureDialogFragment instance, Provider<SignaturePresenter> presenter) {
    instance.presenterProvider = presenter;
  }
}
