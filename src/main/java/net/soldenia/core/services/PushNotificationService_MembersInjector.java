/*
 * Fills the notificationService field of an existing PushNotificationService. injectMembers reads
 * one NotificationService from the stored provider and assigns it through
 * injectNotificationService.
 */
package net.soldenia.core.services;

import dagger.MembersInjector;

public final class PushNotificationService_MembersInjector implements MembersInjector<PushNotificationService> {
  private final javax.inject.Provider<NotificationService> notificationServiceProvider;

  private PushNotificationService_MembersInjector(
      javax.inject.Provider<NotificationService> notificationServiceProvider) {
    this.notificationServiceProvider = notificationServiceProvider;
  }

  @Override
  public void injectMembers(PushNotificationService instance) {
    // Each call asks the provider again, so injecting the same instance twice may replace the
    // field with a different object.
    injectNotificationService(instance, notificationServiceProvider.get());
  }

  public static MembersInjector<PushNotificationService> create(
      javax.inject.Provider<NotificationService> notificationServiceProvider) {
    return new PushNotificationService_MembersInjector(notificationServiceProvider);
  }

  public static void injectNotificationService(PushNotificationService instance,
      NotificationService notificationService) {
    // Plain field write, which needs the field to be reachable from this package.
    instance.notificationService = notificationService;
  }
}
