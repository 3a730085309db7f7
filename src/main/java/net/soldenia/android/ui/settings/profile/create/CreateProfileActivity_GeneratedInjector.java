/*
 * Declares one member-injection method that receives a CreateProfileActivity instance to fill.
 */
package net.soldenia.android.ui.settings.profile.create;

public interface CreateProfileActivity_GeneratedInjector {
  void injectCreateProfileActivity(CreateProfileActivity createProfileActivity);
}
