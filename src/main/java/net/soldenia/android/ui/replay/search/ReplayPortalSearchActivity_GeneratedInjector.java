/*
 * Declares a single method that takes a ReplayPortalSearchActivity to inject into.
 */
package net.soldenia.android.ui.replay.search;

public interface ReplayPortalSearchActivity_GeneratedInjector {
  void injectReplayPortalSearchActivity(ReplayPortalSearchActivity replayPortalSearchActivity);
}
