/*
 * Declares a single method that takes a PlaybackPlayerActivity to inject into.
 */
package net.soldenia.android.ui.player;

public interface PlaybackPlayerActivity_GeneratedInjector {
  void injectPlaybackPlayerActivity(PlaybackPlayerActivity playbackPlayerActivity);
}
