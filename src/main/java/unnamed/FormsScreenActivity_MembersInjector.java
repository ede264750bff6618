/*
 * Dagger members injector for FormsScreenActivity that stores two presenter providers on it.
 * injectMembers reads each outer provider once, the downloader first and the screen presenter
 * second. It writes the inner providers into the activity's fields, and no presenter is created
 * here.
 */
package unnamed;

import com.gardalix.contracts.forms.FormsScreenActivity;
import com.gardalix.contracts.forms.FormsScreenPresenter;
import com.gardalix.contracts.forms.contracts.form_downloader_contract.FormDownloaderPresenter;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Sets the injected members of FormsScreenActivity. Each inject method writes one member and
 * builds nothing.
 */
public final class FormsScreenActivity_MembersInjector implements MembersInjector<FormsScreenActivity> {
  private final Provider<Provider<FormDownloaderPresenter>> formDownloaderPresenterProvider;

  private final Provider<Provider<FormsScreenPresenter>> presenterProvider;

  public FormsScreenActivity_MembersInjector(Provider<Provider<FormDownloaderPresenter>> formDownloaderPresenterProvider,
      Provider<Provider<FormsScreenPresenter>> presenterProvider) {
    this.formDownloaderPresenterProvider = formDownloaderPresenterProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FormsScreenActivity> create(Provider<Provider<FormDownloaderPresenter>> formDownloaderPresenterProvider,
      Provider<Provider<FormsScreenPresenter>> presenterProvider) {
    return new FormsScreenActivity_MembersInjector(formDownloaderPresenterProvider, presenterProvider);
  }

  @Override
  public void injectMembers(FormsScreenActivity instance) {
    injectFormDownloaderPresenter(instance, formDownloaderPresenterProvider.get());
    // The order does not change the result, because the two writes touch different fields.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectFormDownloaderPresenter(FormsScreenActivity instance, Provider<FormDownloaderPresenter> formDownloaderPresenter) {
    // Assigns the field directly, so the field must stay visible from this package.
    instance.formDownloaderPresenterProvider = formDownloaderPresenter;
  }

  /**
   * The field written is presenterFormScreenProvider, not one named after this method, so renaming
   * either side must keep them in step.
   */
  public static void injectPresenter(FormsScreenActivity instance, Provider<FormsScreenPresenter> presenter) {
    instance.presenterFormScreenProvider = presenter;
  }
}
