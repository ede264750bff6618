/*
 * Writes the two injected members of SyncableMvpActivity. injectMembers takes one value from each
 * provider and hands it to the matching static inject method, which assigns the activity's field
 * directly. Each value is itself a Provider, so the activity receives a way to get presenters, not
 * presenters.
 */
package unnamed;

import com.gardalix.contracts.base.syncable.SyncableMvpActivity;
import com.gardalix.contracts.base.syncable.SyncablePresenter;
import com.gardalix.contracts.forms.contracts.logout_contract.LogoutPresenter;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Sets the injected members of SyncableMvpActivity. Each inject method writes one member and
 * builds nothing.
 */
public final class SyncableActivity_MembersInjector implements MembersInjector<SyncableMvpActivity> {
  /**
   * Doubly wrapped: get() on this yields the Provider<SyncablePresenter> that the activity stores.
   */
  private final Provider<Provider<SyncablePresenter>> syncablePresenterProvider;

  private final Provider<Provider<LogoutPresenter>> logoutPresenterProvider;

  public SyncableActivity_MembersInjector(Provider<Provider<SyncablePresenter>> syncablePresenterProvider,
      Provider<Provider<LogoutPresenter>> logoutPresenterProvider) {
    this.syncablePresenterProvider = syncablePresenterProvider;
    this.logoutPresenterProvider = logoutPresenterProvider;
  }

  public static MembersInjector<SyncableMvpActivity> create(Provider<Provider<SyncablePresenter>> syncablePresenterProvider,
      Provider<Provider<LogoutPresenter>> logoutPresenterProvider) {
    return new SyncableActivity_MembersInjector(syncablePresenterProvider, logoutPresenterProvider);
  }

  @Override
  public void injectMembers(SyncableMvpActivity instance) {
    injectSyncablePresenter(instance, syncablePresenterProvider.get());
    injectLogoutPresenter(instance, logoutPresenterProvider.get());
  }

  /**
   * Static, so a caller can set this one field without an injector; the field must be reachable
   * from this package.
   */
  public static void injectSyncablePresenter(SyncableMvpActivity instance, Provider<SyncablePresenter> syncablePresenter) {
    instance.syncablePresenterProvider = syncablePresenter;
  }

  public static void injectLogoutPresenter(SyncableMvpActivity instance, Provider<LogoutPresenter> logoutPresenter) {
    instance.logoutPresenterProvider = logoutPresenter;
  }
}
