package unnamed;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import androidx.work.Configuration;

import com.apollographql.apollo.ApolloClient;
import com.gardalix.GardaLixApplication;
import com.gardalix.data.preferences.EndpointsStoreImpl;
import com.gardalix.data.preferences.UserDataPreferences;
import com.gardalix.data.preferences.UserDataPreferencesImpl;
import com.gardalix.data.remote.ApolloHelper;
import com.gardalix.data.remote.ApolloService;
import com.gardalix.data.remote.BackupService;
import com.gardalix.data.remote.RetrofitHelper;

import java.io.File;

/**
 * The application-wide bindings of AppComponent. No method caches: every call builds or looks up
 * the value again, as the generated provision factories expect.
 */
public class ApplicationModule {
  public Context provideContext(GardaLixApplication application) {
    return application;
  }

  public Application provideApplication(GardaLixApplication application) {
    return application;
  }

  public File provideCacheDir(Context context) {
    return context.getCacheDir();
  }

  public SharedPreferences provideSharedPreferences(Context context) {
    return PreferenceManager.getDefaultSharedPreferences(context);
  }

  public UserDataPreferences provideUserDataPreferences(Context context) {
    return new UserDataPreferencesImpl(context);
  }

  /**
   * The application's scheduler provider, the one its presenters fall back to.
   */
  public SchedulerProvider provideTimeSource() {
    return GardaLixApplication.Companion.getComponentHolder();
  }

  /**
   * The version source that the trackers and the splash, login and upload code read.
   */
  public VersionManager provideAnalytics(Context context) {
    return new VersionManager(context);
  }

  public Analytics provideFirebaseTracker(Context context, Application application,
      SharedPreferences sharedPreferences, VersionManager analytics) {
    return new AnalyticsManager(context, application, sharedPreferences, analytics);
  }

  /**
   * The GraphQL client for the endpoint that the store holds as current.
   */
  public ApolloClient provideNetworkClient(EndpointsStoreImpl endpointsStore) {
    return ApolloHelper.INSTANCE.getInstanceApolloClient(endpointsStore.getCurrent().getGraphqlUrl());
  }

  public ApolloService provideApolloService(ApolloClient okHttpClient) {
    return new ApolloService(okHttpClient);
  }

  public Encipher provideAuthHelper() {
    return new Encipher();
  }

  /**
   * Remote config over the endpoints of the running application.
   */
  public RemoteConfig provideNetworkHelper() {
    return new RemoteConfig(new RemoteConfigRepository(),
        new EndpointsStoreImpl(GardaLixApplication.getInstance()));
  }

  /**
   * The REST client for backups, on the base URL that the remote config gives.
   */
  public BackupService provideBackupService(RemoteConfig networkHelper) {
    return RetrofitHelper.INSTANCE.getInstanceBackupService(networkHelper.getBaseUrl());
  }

  /**
   * The lookups repositories read the signed-in user's id through this.
   */
  public UserIdGetter provideLookupsCache(UserDataPreferences userDataPreferences) {
    return userDataPreferences::getUserId;
  }

  /**
   * The e-mail check of the login, sign-up and password reset forms.
   */
  public EmailValidation provideNotificationHelper() {
    return new EmailValidation();
  }

  /**
   * WorkManager's settings come from the application, which is a Configuration.Provider.
   */
  public Configuration.Provider provideWorkerConfig() {
    return GardaLixApplication.getInstance();
  }
}
