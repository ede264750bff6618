/*
 * Hands DuplicateDialogFragment a provider of DuplicatePresenter rather than a presenter, so the
 * fragment decides when and how often one is made. injectMembers takes that provider from
 * presenterProvider and stores it, through injectPresenter, in the fragment's presenterProvider
 * field.
 */
package unnamed;

import com.gardalix.contracts.detail.duplicate.DuplicateDialogFragment;
import com.gardalix.contracts.detail.duplicate.DuplicatePresenter;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Sets the injected members of DuplicateDialogFragment. Each inject method writes one member and
 * builds nothing.
 */
public final class DuplicateDialogFragment_MembersInjector implements MembersInjector<DuplicateDialogFragment> {
  private final Provider<Provider<DuplicatePresenter>> presenterProvider;

  public DuplicateDialogFragment_MembersInjector(Provider<Provider<DuplicatePresenter>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<DuplicateDialogFragment> create(Provider<Provider<DuplicatePresenter>> presenterProvider) {
    return new DuplicateDialogFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(DuplicateDialogFragment instance) {
    // Only the outer get() runs here; no presenter is built until the fragment calls the inner
    // provider.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(DuplicateDialogFragment instance, Provider<DuplicatePresenter> presenter) {
    instance.presenterProvider = presenter;
  }
}
