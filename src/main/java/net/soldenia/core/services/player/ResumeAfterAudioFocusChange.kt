package net.soldenia.core.services.player

import unnamed.BasePlayerListener

/**
 * Plays the source again without requesting audio focus.
 */
internal suspend fun resumeAfterAudioFocusChange(source: PlayerDataSource.PlaybackDataSource, callback: BasePlayerListener) {
    // The trailing false is requestAudioFocus, so playback resumes without a new focus request.
    PlayerManager.playInternal(source, callback,false)
}
