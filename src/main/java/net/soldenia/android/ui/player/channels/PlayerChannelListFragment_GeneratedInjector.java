/*
 * Declares a single method taking a PlayerChannelListFragment, imported from package unnamed, to
 * inject into.
 */
package net.soldenia.android.ui.player.channels;

import unnamed.PlayerChannelListFragment;

public interface PlayerChannelListFragment_GeneratedInjector {
  void injectPlayerChannelListFragment(PlayerChannelListFragment playerChannelListFragment);
}
