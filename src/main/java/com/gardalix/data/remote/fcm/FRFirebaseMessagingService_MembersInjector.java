/*
 * A Dagger members injector that fills the four injected fields of an FRFirebaseMessagingService
 * that already exists, rather than constructing one. injectMembers asks each provider once, in
 * this order: android injector, notification util, user data preferences, analytics. It hands each
 * value to that field's static setter. The setters can also be called on their own with values
 * from elsewhere. They assign the fields directly, so those fields must be visible from this
 * package.
 */
package com.gardalix.data.remote.fcm;

import com.gardalix.data.preferences.UserDataPreferences;
import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import javax.inject.Provider;
import unnamed.Analytics;
import unnamed.NotificationUtil;

/**
 * Sets the injected members of FRFirebaseMessagingService. Each inject method writes one member
 * and builds nothing.
 */
public final class FRFirebaseMessagingService_MembersInjector implements MembersInjector<FRFirebaseMessagingService> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<NotificationUtil> notificationUtilProvider;

  private final Provider<UserDataPreferences> userDataPreferencesProvider;

  private final Provider<Analytics> analyticsProvider;

  /**
   * The constructor only stores the providers; none of them is called until injectMembers runs.
   */
  public FRFirebaseMessagingService_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<NotificationUtil> notificationUtilProvider,
      Provider<UserDataPreferences> userDataPreferencesProvider,
      Provider<Analytics> analyticsProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.notificationUtilProvider = notificationUtilProvider;
    this.userDataPreferencesProvider = userDataPreferencesProvider;
    this.analyticsProvider = analyticsProvider;
  }

  /**
   * create() returns the MembersInjector interface type, so callers only see injectMembers.
   */
  public static MembersInjector<FRFirebaseMessagingService> create(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<NotificationUtil> notificationUtilProvider,
      Provider<UserDataPreferences> userDataPreferencesProvider,
      Provider<Analytics> analyticsProvider) {
    return new FRFirebaseMessagingService_MembersInjector(androidInjectorProvider, notificationUtilProvider, userDataPreferencesProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(FRFirebaseMessagingService instance) {
    // Every call pulls new values from the providers, so whether two services share an instance
    // depends on how each provider is bound.
    injectAndroidInjector(instance, androidInjectorProvider.get());
    injectNotificationUtil(instance, notificationUtilProvider.get());
    injectUserDataPreferences(instance, userDataPreferencesProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
  }

  public static void injectAndroidInjector(FRFirebaseMessagingService instance, DispatchingAndroidInjector<Object> androidInjector) {
    // These are plain field writes with no null check, so a null argument is stored as it is.
    instance.androidInjector = androidInjector;
  }

  public static void injectNotificationUtil(FRFirebaseMessagingService instance, NotificationUtil notificationUtil) {
    instance.notificationUtil = notificationUtil;
  }

  public static void injectUserDataPreferences(FRFirebaseMessagingService instance, UserDataPreferences userDataPreferences) {
    instance.userDataPreferences = userDataPreferences;
  }

  public static void injectAnalytics(FRFirebaseMessagingService instance, Analytics analytics) {
    instance.analytics = analytics;
  }
}
