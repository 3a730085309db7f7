/*
 * Hook that Hilt_PushNotificationService casts its component to before injecting fields.
 */
package net.soldenia.core.services;

public interface PushNotificationService_GeneratedInjector {
  void injectPushNotificationService(PushNotificationService pushNotificationService);
}
