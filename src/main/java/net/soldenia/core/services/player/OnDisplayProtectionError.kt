/*
 * Reports a DRM display-protection error to the player callback. The format count of the video
 * track group sets severity: one or none makes the error fatal. More makes it non-fatal, and it is
 * reported only while displayProtectionErrorShown is false. Nothing is reported when Widevine L3
 * is enforced in preferences.
 */
package net.soldenia.core.services.player

import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.Player
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import net.soldenia.androidmobile.R
import net.soldenia.core.services.SharedPrefService

internal suspend fun onDisplayProtectionError() {
    // Player tracks are read on the main thread. A missing player gives an empty list, so
    // formatCount becomes 0 and the error is fatal.
    val trackGroupArray = withContext(Dispatchers.Main) { IDashPlayer.player?.currentTracks?.groups }.orEmpty()
    val trackGroup = trackGroupArray.firstOrNull { it.mediaTrackGroup.type == C.TRACK_TYPE_VIDEO }
    val formatCount = trackGroup?.mediaTrackGroup?.length ?: 0
    val isFatal = formatCount <= 1
    // A non-fatal error is shown only once
    if (!isFatal) {
        if (IDashPlayer.displayProtectionErrorShown) return
        IDashPlayer.displayProtectionErrorShown = true
    }
    // Ignore an L3 security level unless the player is idle
    if (
        IDashPlayer.currentPlaybackState == Player.STATE_IDLE ||
        IDashPlayer.mediaDrm?.getPropertyString("securityLevel") != "L3"
    ) {
        if (SharedPrefService.readEnforceWidevineL3()) {
            return
        }

        withContext(Dispatchers.Main) {
            IDashPlayer.callback?.onError(
                PlayerError(
                    IDashPlayer.TAG,
                    isFatal,
                    0,
                    R.string.player_error_drm_protection_level,
                    false
                )
            )
        }
    }
}
