/*
 * Declares a single method that takes a ShowMoreActivity to inject into.
 */
package net.soldenia.android.ui.moregrid;

public interface ShowMoreActivity_GeneratedInjector {
  void injectShowMoreActivity(ShowMoreActivity showMoreActivity);
}
