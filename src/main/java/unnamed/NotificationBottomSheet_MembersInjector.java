/*
 * Gives a NotificationBottomSheet its EmailValidation member. injectMembers draws one value from
 * the held provider on each call and hands it to the static injector, which only assigns the
 * field. Code that already holds a value can call that static method directly.
 */
package unnamed;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Sets the injected members of NotificationBottomSheet. Each inject method writes one member and
 * builds nothing.
 */
public final class NotificationBottomSheet_MembersInjector implements MembersInjector<NotificationBottomSheet> {
  private final Provider<EmailValidation> notificationHelperProvider;

  public NotificationBottomSheet_MembersInjector(Provider<EmailValidation> notificationHelperProvider) {
    this.notificationHelperProvider = notificationHelperProvider;
  }

  public static MembersInjector<NotificationBottomSheet> create(Provider<EmailValidation> notificationHelperProvider) {
    return new NotificationBottomSheet_MembersInjector(notificationHelperProvider);
  }

  @Override
  public void injectMembers(NotificationBottomSheet instance) {
    // Each call asks the provider again, so the binding's scope decides whether every sheet gets
    // its own instance.
    injectNotificationHelper(instance, notificationHelperProvider.get());
  }

  public static void injectNotificationHelper(NotificationBottomSheet instance, EmailValidation notificationHelper) {
    instance.notificationHelper = notificationHelper;
  }
}
