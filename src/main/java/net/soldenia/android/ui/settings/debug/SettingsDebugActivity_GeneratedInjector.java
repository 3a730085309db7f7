/*
 * Declares a single method that takes a SettingsDebugActivity to inject into.
 */
package net.soldenia.android.ui.settings.debug;

public interface SettingsDebugActivity_GeneratedInjector {
  void injectSettingsDebugActivity(SettingsDebugActivity settingsDebugActivity);
}
