/*
 * Declares a single method that takes a SelectStartProfileActivity to inject into.
 */
package net.soldenia.android.ui.onboarding.profile;

public interface SelectStartProfileActivity_GeneratedInjector {
  void injectSelectStartProfileActivity(SelectStartProfileActivity selectStartProfileActivity);
}
