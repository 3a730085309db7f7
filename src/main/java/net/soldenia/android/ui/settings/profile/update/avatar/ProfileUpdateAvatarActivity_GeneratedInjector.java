/*
 * Declares one member-injection method that receives a ProfileUpdateAvatarActivity instance to
 * fill.
 */
package net.soldenia.android.ui.settings.profile.update.avatar;

public interface ProfileUpdateAvatarActivity_GeneratedInjector {
  void injectProfileUpdateAvatarActivity(ProfileUpdateAvatarActivity profileUpdateAvatarActivity);
}
