/*
 * Keeps the player's track selection limits in line with the network and the video size. Network
 * changes come in through the callback, move to the main dispatcher, are turned into a
 * StreamQualityConstraint by the QualityProvider, and are handed to the parameters manager. The
 * updater methods forward straight to that same manager, so the manager holds all the track
 * selection state. updateVideoSizeConstraint reads the manager's current parameters first and only
 * writes a new max size when none is set or the size counts as changed.
 */
package net.soldenia.core.services.player.exoplayer

import android.util.Log
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import net.soldenia.core.services.NetworkService.ConnectivityState
import net.soldenia.core.services.NetworkService.NetworkCallback
import net.soldenia.core.services.player.QualityProvider
import unnamed.StreamQualityConstraint
import androidx.media3.common.TrackSelectionParameters as py9

/**
 * This class provides functionalities to ExoPlayer to apply stream quality constraints
 * dynamically.
 * It listens to network changes and updates ExoPlayer's track selection to respect the
 * user's preferences.
 */
class PlayerQualityHelper(
    private val exoPlayerTrackSelectionParametersManager: ExoPlayerTrackSelectionParametersManager,
    private val qualityProvider: QualityProvider,
    private val allowResolutionDownSizing: Boolean,
    private val scope: CoroutineScope,
) : NetworkCallback,
    ExoPlayerTrackSelectionParametersUpdater by exoPlayerTrackSelectionParametersManager {

    private companion object {
        const val TAG = "PlayerQualityHelper"
    }

    fun onTracksChanged() {
        exoPlayerTrackSelectionParametersManager.run {
            // Passes the current max width and height back unchanged, then refreshes the DRM
            // accepted track ids. If no size limit was ever set, both values are Int.MAX_VALUE.
            currentTrackSelectionParameters.run { updateMaxVideoSize(maxVideoWidth, maxVideoHeight) }
            updateDrmAcceptedTrackIds()
        }
    }

    override fun onNetworkChanged(connectivityState: ConnectivityState, isNativeIpv6: Boolean) {
        // The update runs inside the given scope on the main dispatcher. If that scope is already
        // cancelled, the launched job never runs the update.
        scope.launch(Dispatchers.Main) { updateStreamQuality(connectivityState) }
    }

    /**
     * Update video quality when network changed.
     */
    private fun updateStreamQuality(connectivityState: ConnectivityState) {
        Log.i(TAG, "Requested to update stream quality on network [$connectivityState] ")
        // The constraint depends only on the connectivity state. isNativeIpv6 is not passed on.
        val streamQuality: StreamQualityConstraint = qualityProvider.getStreamQuality(connectivityState)
        Log.i(
            TAG,
            "User pref is: $streamQuality" + " with max bitrate: ${streamQuality.bitrateConstraint.bitrate} bps.",
        )
        updateStreamQualityConstraint(streamQuality)
    }

    fun updateDrmAcceptedTrackIds() {
        updateAcceptedTrackIdsForDrm()
    }

    override fun clearMaxVideoSizeConstraint() {
        exoPlayerTrackSelectionParametersManager.clearMaxVideoSizeConstraint()
    }

    override fun updateMaxVideoSize(
        width: Int,
        height: Int,
    ) {
        exoPlayerTrackSelectionParametersManager.updateMaxVideoSize(width, height)
    }

    override fun updateStreamQualityConstraint(streamQualityConstraint: StreamQualityConstraint) {
        exoPlayerTrackSelectionParametersManager.updateStreamQualityConstraint(streamQualityConstraint)
    }

    override fun updateTrackSelectionParameters(parameters: py9) {
        exoPlayerTrackSelectionParametersManager.updateTrackSelectionParameters(parameters)
    }

    /**
     * Update maximum video size allowed by ExoPlayer when no constraint is set yet or the
     * requested size differs from the previous one.
     */
    fun updateVideoSizeConstraint(
        width: Int,
        height: Int,
    ) {
        val currentTrackSelectionParameters = exoPlayerTrackSelectionParametersManager.currentTrackSelectionParameters
        val (prevWidth, prevHeight) = with(currentTrackSelectionParameters) { maxVideoWidth to maxVideoHeight }

        // A limit counts as unset if either dimension is Int.MAX_VALUE, and then any size is
        // applied. Otherwise sizes are compared by pixel area. Example: going from 1280x720
        // (921,600 px) to 1920x1080 (2,073,600 px) always updates. Going to 640x360 updates only
        // when downsizing is allowed. Swapping to 720x1280 has the same area, so nothing is
        // written.
        if (!isMaxVideoSizeConstraintSet(currentTrackSelectionParameters) || sizeChanged(prevWidth, prevHeight, width, height)) {
            Log.i(TAG, "updateVideoSizeConstraint: ${width}x$height (previous ${prevWidth}x$prevHeight)")
            updateMaxVideoSize(width, height)
        }
    }

    private fun isMaxVideoSizeConstraintSet(trackSelectionParameters: py9): Boolean {
        // Int.MAX_VALUE is the unbounded default, so both dimensions must be bounded for the limit
        // to count as set.
        return trackSelectionParameters.maxVideoHeight != Int.MAX_VALUE && trackSelectionParameters.maxVideoWidth != Int.MAX_VALUE
    }

    private fun sizeChanged(
        previousMaxWidth: Int,
        previousMaxHeight: Int,
        width: Int,
        height: Int,
    ): Boolean {
        // Without downsizing the limit can only grow, so a smaller requested area leaves the
        // previous, larger limit in place.
        return if (allowResolutionDownSizing) {
            width * height != previousMaxWidth * previousMaxHeight
        } else {
            width * height > previousMaxWidth * previousMaxHeight
        }
    }
}
