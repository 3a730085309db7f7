/*
 * Updates the player's debug helper for a new playback state: it sets the buffering flag from the
 * state's enum position and records the state name, and on PLAYING it also reports the current
 * tracks.
 */
package net.soldenia.core.services.player.canalplus

import net.soldenia.core.services.player.canalplus.PlaybackState as PlayerState

suspend fun applyStateToDebugHelper(newState: PlayerState) {
    // States at these positions of the enum count as buffering
    CanalPlusPlayer.setBuffering(when (newState.ordinal) {
        2, 3, 5, 6 -> true
        else -> false
    })
    CanalPlusPlayer.helper?.setState(newState.name)
    if (newState == PlayerState.PLAYING) {
        // When handleIfCat5Program returns true, it returns early and no track names are sent.
        if (CanalPlusPlayer.handleIfCat5Program()) {
            return
        }
        CanalPlusPlayer.getCurrentAudioTrack()?.let { audio ->
            CanalPlusPlayer.helper?.setAudio(audio.name)
        }
        // Unlike audio, the subtitle name is passed even when it is null.
        CanalPlusPlayer.helper?.setSubtitle(CanalPlusPlayer.getCurrentSubtitleTrack()?.name)
    }
}
