/*
 * Dagger factory for LoginPresenter. create stores five providers, get resolves each one, and
 * newInstance passes the results to the presenter constructor in a fixed order. The providers
 * supply concrete repository implementations, while newInstance accepts the LoginRepository and
 * UploadFileRepository interfaces. Callers holding other implementations can therefore still build
 * the presenter directly.
 */
package unnamed;

import com.gardalix.contracts.login.login_contract.LoginPresenter;
import com.gardalix.repositories.LoginRepositoryImpl;
import com.gardalix.repositories.upload.UploadFileRepository;
import com.gardalix.repositories.upload.UploadFileRepositoryImpl;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds LoginPresenter from its providers. It holds no instance, so each get() makes a new one.
 */
public final class LoginPresenter_Factory implements Factory<LoginPresenter> {
  private final Provider<VersionManager> versionManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider3Provider;

  /**
   * Typed as the implementation, although the presenter receives it as LoginRepository.
   */
  private final Provider<LoginRepositoryImpl> loginRepository2Provider;

  private final Provider<UploadFileRepositoryImpl> uploadFileRepositoryProvider;

  private final Provider<Analytics> analytics5Provider;

  public LoginPresenter_Factory(Provider<VersionManager> versionManagerProvider,
      Provider<SchedulerProvider> schedulerProvider3Provider,
      Provider<LoginRepositoryImpl> loginRepository2Provider,
      Provider<UploadFileRepositoryImpl> uploadFileRepositoryProvider,
      Provider<Analytics> analytics5Provider) {
    this.versionManagerProvider = versionManagerProvider;
    this.schedulerProvider3Provider = schedulerProvider3Provider;
    this.loginRepository2Provider = loginRepository2Provider;
    this.uploadFileRepositoryProvider = uploadFileRepositoryProvider;
    this.analytics5Provider = analytics5Provider;
  }

  @Override
  public LoginPresenter get() {
    // Resolves the providers in constructor order: version manager, scheduler, login repository,
    // upload repository, analytics. Every call queries all five providers and returns a new
    // presenter.
    return newInstance(versionManagerProvider.get(), schedulerProvider3Provider.get(), loginRepository2Provider.get(), uploadFileRepositoryProvider.get(), analytics5Provider.get());
  }

  public static LoginPresenter_Factory create(Provider<VersionManager> versionManagerProvider,
      Provider<SchedulerProvider> schedulerProvider3Provider,
      Provider<LoginRepositoryImpl> loginRepository2Provider,
      Provider<UploadFileRepositoryImpl> uploadFileRepositoryProvider,
      Provider<Analytics> analytics5Provider) {
    return new LoginPresenter_Factory(versionManagerProvider, schedulerProvider3Provider, loginRepository2Provider, uploadFileRepositoryProvider, analytics5Provider);
  }

  /**
   * Values are passed by position, so these parameters must stay in the same order as the
   * LoginPresenter constructor.
   */
  public static LoginPresenter newInstance(VersionManager versionManager,
      SchedulerProvider schedulerProvider3,
      LoginRepository loginRepository2,
      UploadFileRepository uploadFileRepository,
      Analytics analytics5) {
    return new LoginPresenter(versionManager, schedulerProvider3, loginRepository2, uploadFileRepository, analytics5);
  }
}
