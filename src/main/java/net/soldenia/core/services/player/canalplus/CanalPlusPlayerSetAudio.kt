/*
 * Passes the chosen audio track's language code to the helper, then applies the track.
 */
package net.soldenia.core.services.player.canalplus

import net.soldenia.core.model.Track

internal suspend fun CanalPlusPlayer.notifyAudioTrackSelected(audio: Track.Audio) {
    helper?.setAudio(audio.languageIsoCode.toString())
    setAudioTrack(audio)
}
