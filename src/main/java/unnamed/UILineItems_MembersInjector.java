/*
 * Fills the presenter member of UILineItems. injectMembers resolves the outer provider once and
 * stores the resulting Provider in the instance. The presenter itself is built only when the
 * instance calls that stored Provider.
 */
package unnamed;

import com.gardalix.contracts.elements.invoice.UILineItems;
import com.gardalix.contracts.elements.invoice.line_items.mvp.UILineItemsPresenter;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Sets the injected members of UILineItems. Each inject method writes one member and builds
 * nothing.
 */
public final class UILineItems_MembersInjector implements MembersInjector<UILineItems> {
  private final Provider<Provider<UILineItemsPresenter>> presenterProvider;

  public UILineItems_MembersInjector(Provider<Provider<UILineItemsPresenter>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<UILineItems> create(Provider<Provider<UILineItemsPresenter>> presenterProvider) {
    return new UILineItems_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(UILineItems instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(UILineItems instance, Provider<UILineItemsPresenter> presenter) {
    // Writes the field directly, so presenterProvider on UILineItems must stay accessible from
    // this class.
    instance.presenterProvider = presenter;
  }
}
