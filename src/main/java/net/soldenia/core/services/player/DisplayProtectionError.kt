/*
 * Reports a DRM protection-level error to the player callback on the main thread, fatal when the
 * current video group has at most one track.
 */
package net.soldenia.core.services.player

import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.Player

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import net.soldenia.androidmobile.R
import net.soldenia.core.services.SharedPrefService

private suspend fun onDisplayProtectionError() {
    // With no player the list is empty, so the count is 0 and the error becomes fatal.
    val tracksGroups = withContext(Dispatchers.Main) {
        IExoPlayer.player?.currentTracks?.groups
    } ?: emptyList()

    val videoGroup = tracksGroups.firstOrNull { trackGroup ->
        (trackGroup.mediaTrackGroup.type == C.TRACK_TYPE_VIDEO)
    }
    val videoTrackCount = videoGroup?.mediaTrackGroup?.length ?: 0

    // fatal when the video group offers at most one track
    val fatal = videoTrackCount <= 1

    // A non-fatal error is reported once, since a later non-fatal call finds
    // displayProtectionErrorShown set and returns; fatal errors bypass the flag.
    if (!fatal) {
        if (IExoPlayer.displayProtectionErrorShown)
            return

        IExoPlayer.displayProtectionErrorShown = true
    }

    // Nothing is reported while the player is not idle and the DRM reports security level L3.
    if (IExoPlayer.currentPlaybackState != Player.STATE_IDLE &&
        IExoPlayer.mediaDrm?.getPropertyString("securityLevel") == "L3"
    )
        return

    if (SharedPrefService.readEnforceWidevineL3())
        return

    withContext(Dispatchers.Main) {
        IExoPlayer.callback?.onError(
            PlayerError(
                tag = IExoPlayer.PLAYER_TAG,
                isFatal = fatal,
                errorCode = 0,
                userMsgId = R.string.player_error_drm_protection_level,
                showDiagnosticButton = false
            )
        )
    }
}
