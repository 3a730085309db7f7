/*
 * Declares one member-injection method that receives a ProfileUpdateNameActivity instance to fill.
 */
package net.soldenia.android.ui.settings.profile.update.name;

public interface ProfileUpdateNameActivity_GeneratedInjector {
  void injectProfileUpdateNameActivity(ProfileUpdateNameActivity profileUpdateNameActivity);
}
