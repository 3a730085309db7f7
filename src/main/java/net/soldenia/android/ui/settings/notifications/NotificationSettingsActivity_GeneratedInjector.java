/*
 * Declares a single method that takes a NotificationSettingsActivity to inject into.
 */
package net.soldenia.android.ui.settings.notifications;

public interface NotificationSettingsActivity_GeneratedInjector {
  void injectNotificationSettingsActivity(NotificationSettingsActivity notificationSettingsActivity);
}
