/*
 * Declares a single entry point through which an implementation injects a SupportActivity.
 */
package net.soldenia.android.ui.settings.support;

public interface SupportActivity_GeneratedInjector {
  void injectSupportActivity(SupportActivity supportActivity);
}
