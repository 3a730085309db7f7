/*
 * Declares a single method that takes a PlayerActivity to inject into.
 */
package net.soldenia.android.ui.player.v2;

public interface PlayerActivity_GeneratedInjector {
  void injectPlayerActivity(PlayerActivity playerActivity);
}
