/*
 * Writes a Provider of SectionPresenter into SectionFragment's presenterProvider field instead of
 * a presenter, so no presenter is built during injection. injectMembers unwraps one level of the
 * outer provider and passes the result to injectPresenter, which only assigns the field.
 */
package unnamed;

import com.gardalix.contracts.detail.section_fragment.SectionFragment;
import com.gardalix.contracts.detail.section_fragment.SectionPresenter;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Sets the injected members of SectionFragment. Each inject method writes one member and builds
 * nothing.
 */
public final class SectionFragment_MembersInjector implements MembersInjector<SectionFragment> {
  /**
   * Each injectMembers call asks this once for the inner Provider.
   */
  private final Provider<Provider<SectionPresenter>> presenterProvider;

  public SectionFragment_MembersInjector(Provider<Provider<SectionPresenter>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SectionFragment> create(Provider<Provider<SectionPresenter>> presenterProvider) {
    return new SectionFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SectionFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(SectionFragment instance, Provider<SectionPresenter> presenter) {
    instance.presenterProvider = presenter;
  }
}
