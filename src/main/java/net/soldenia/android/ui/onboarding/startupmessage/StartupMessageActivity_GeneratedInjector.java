/*
 * Declares a single method that takes a StartupMessageActivity to inject into.
 */
package net.soldenia.android.ui.onboarding.startupmessage;

public interface StartupMessageActivity_GeneratedInjector {
  void injectStartupMessageActivity(StartupMessageActivity startupMessageActivity);
}
