/*
 * Declares a single method that takes a NotificationPermissionActivity instance to inject into.
 */
package net.soldenia.android.ui.onboarding.notificationpermission;

public interface NotificationPermissionActivity_GeneratedInjector {
  void injectNotificationPermissionActivity(
      NotificationPermissionActivity notificationPermissionActivity);
}
