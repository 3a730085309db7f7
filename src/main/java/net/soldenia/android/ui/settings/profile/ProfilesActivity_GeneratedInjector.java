/*
 * Declares a single method that takes a ProfilesActivity to inject into.
 */
package net.soldenia.android.ui.settings.profile;

public interface ProfilesActivity_GeneratedInjector {
  void injectProfilesActivity(ProfilesActivity profilesActivity);
}
