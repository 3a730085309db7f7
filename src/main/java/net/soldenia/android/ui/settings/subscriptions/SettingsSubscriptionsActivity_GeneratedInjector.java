/*
 * Declares one member-injection method that fills a SettingsSubscriptionsActivity with its
 * dependencies.
 */
package net.soldenia.android.ui.settings.subscriptions;

public interface SettingsSubscriptionsActivity_GeneratedInjector {
  void injectSettingsSubscriptionsActivity(
      SettingsSubscriptionsActivity settingsSubscriptionsActivity);
}
