/*
 * Gives RecordGroupListFragment a provider of presenters instead of one presenter, so the fragment
 * chooses when a RecordGroupListPresenter is built. injectMembers resolves the outer provider once
 * per call and injectPresenter only assigns the fragment's field.
 */
package unnamed;

import com.gardalix.contracts.record_groups.RecordGroupListFragment;
import com.gardalix.contracts.record_groups.RecordGroupListPresenter;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Sets the injected members of RecordGroupListFragment. Each inject method writes one member and
 * builds nothing.
 */
public final class RecordGroupListFragment_MembersInjector implements MembersInjector<RecordGroupListFragment> {
  /**
   * Yields the inner Provider<RecordGroupListPresenter>; within this class only injectMembers
   * calls get on it.
   */
  private final Provider<Provider<RecordGroupListPresenter>> presenterProvider;

  public RecordGroupListFragment_MembersInjector(Provider<Provider<RecordGroupListPresenter>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<RecordGroupListFragment> create(Provider<Provider<RecordGroupListPresenter>> presenterProvider) {
    return new RecordGroupListFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(RecordGroupListFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(RecordGroupListFragment instance, Provider<RecordGroupListPresenter> presenter) {
    // Plain field write: injecting again replaces the earlier provider, and a null argument is
    // stored as given.
    instance.presenterProvider = presenter;
  }
}
