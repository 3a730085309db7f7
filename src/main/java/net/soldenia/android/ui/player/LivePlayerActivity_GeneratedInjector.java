/*
 * Declares a single method that takes a LivePlayerActivity to inject into.
 */
package net.soldenia.android.ui.player;

public interface LivePlayerActivity_GeneratedInjector {
  void injectLivePlayerActivity(LivePlayerActivity livePlayerActivity);
}
