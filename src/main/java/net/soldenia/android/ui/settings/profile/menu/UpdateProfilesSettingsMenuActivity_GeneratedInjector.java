/*
 * Declares one member-injection method that fills an UpdateProfilesSettingsMenuActivity with its
 * dependencies.
 */
package net.soldenia.android.ui.settings.profile.menu;

public interface UpdateProfilesSettingsMenuActivity_GeneratedInjector {
  void injectUpdateProfilesSettingsMenuActivity(
      UpdateProfilesSettingsMenuActivity updateProfilesSettingsMenuActivity);
}
