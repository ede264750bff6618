package unnamed;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Sets the injected members of NotificationBottomSheet. Each inject method writes one member and builds nothing.
 */
public final class NotificationBottomSheet_MembersInjector implements MembersInjector<NotificationBottomSheet> {
  private final Provider<NotificationHelper> notificationHelperProvider;

  public NotificationBottomSheet_MembersInjector(Provider<NotificationHelper> notificationHelperProvider) {
    this.notificationHelperProvider = notificationHelperProvider;
  }

  public static MembersInjector<NotificationBottomSheet> create(Provider<NotificationHelper> notificationHelperProvider) {
    return new NotificationBottomSheet_MembersInjector(notificationHelperProvider);
  }

  @Override
  public void injectMembers(NotificationBottomSheet instance) {
    injectNotificationHelper(instance, notificationHelperProvider.get());
  }

  public static void injectNotificationHelper(NotificationBottomSheet instance, NotificationHelper notificationHelper) {
    instance.notificationHelper = notificationHelper;
  }
}
