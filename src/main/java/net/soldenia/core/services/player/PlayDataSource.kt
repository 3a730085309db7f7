/*
 * Forwards the data source, listener and audio-focus flag unchanged to PlayerManager.playInternal.
 */
package net.soldenia.core.services.player

import unnamed.BasePlayerListener

internal suspend fun playDataSource(playerDataSource: PlayerDataSource, callback: BasePlayerListener, requestAudioFocus: Boolean) = with(PlayerManager) {
    playInternal(playerDataSource, callback, requestAudioFocus)
}
