/*
 * Declares a single method that takes a LanguageSettingsActivity to inject into.
 */
package net.soldenia.android.ui.settings.language;

public interface LanguageSettingsActivity_GeneratedInjector {
  void injectLanguageSettingsActivity(LanguageSettingsActivity languageSettingsActivity);
}
