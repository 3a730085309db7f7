package net.soldenia.core.services.player

import unnamed.BasePlayerListener

/**
 * Plays the given data source again without requesting audio focus.
 */
internal suspend fun replayCurrentDataSource(dataSource: PlayerDataSource, cb: BasePlayerListener) {
    // Whatever source is passed is played, whether current or not; no focus request is made.
    PlayerManager.playInternal(
        playerDataSource = dataSource,
        callback = cb,
        requestAudioFocus = false
    )
}
