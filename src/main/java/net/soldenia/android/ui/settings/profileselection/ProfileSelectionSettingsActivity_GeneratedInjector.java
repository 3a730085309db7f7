/*
 * Declares one member-injection method that fills a ProfileSelectionSettingsActivity with its
 * dependencies.
 */
package net.soldenia.android.ui.settings.profileselection;

public interface ProfileSelectionSettingsActivity_GeneratedInjector {
  void injectProfileSelectionSettingsActivity(
      ProfileSelectionSettingsActivity profileSelectionSettingsActivity);
}
