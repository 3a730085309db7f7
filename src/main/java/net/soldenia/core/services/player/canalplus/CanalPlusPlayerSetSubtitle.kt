/*
 * Passes the subtitle language code (null when subtitle is null) to the helper, then applies the
 * track.
 */
package net.soldenia.core.services.player.canalplus

import net.soldenia.core.model.Track

internal suspend fun CanalPlusPlayer.notifySubtitleTrackSelected(subtitle: Track.Subtitles?) {
    helper?.setSubtitle(subtitle?.languageIsoCode)
    setSubtitleTrack(subtitle)
}
