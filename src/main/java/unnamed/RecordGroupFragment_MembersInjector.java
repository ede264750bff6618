/*
 * Gives RecordGroupFragment a provider of presenters rather than a presenter, so the fragment
 * decides when and how often a RecordGroupPresenter is built. injectMembers resolves the outer
 * provider once per call and passes the inner provider to injectPresenter, which only assigns the
 * fragment's field.
 */
package unnamed;

import com.gardalix.contracts.record_groups.record_group.RecordGroupFragment;
import com.gardalix.contracts.record_groups.record_group.RecordGroupPresenter;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Sets the injected members of RecordGroupFragment. Each inject method writes one member and
 * builds nothing.
 */
public final class RecordGroupFragment_MembersInjector implements MembersInjector<RecordGroupFragment> {
  /**
   * Yields the inner Provider<RecordGroupPresenter>; within this class only injectMembers calls
   * get on it.
   */
  private final Provider<Provider<RecordGroupPresenter>> presenterProvider;

  public RecordGroupFragment_MembersInjector(Provider<Provider<RecordGroupPresenter>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<RecordGroupFragment> create(Provider<Provider<RecordGroupPresenter>> presenterProvider) {
    return new RecordGroupFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(RecordGroupFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(RecordGroupFragment instance, Provider<RecordGroupPresenter> presenter) {
    // Plain field write: a second injection replaces the earlier provider, and a null argument is
    // stored as given.
    instance.presenterProvider = presenter;
  }
}
