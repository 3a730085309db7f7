package net.soldenia.core.services.player.exoplayer

import unnamed.StreamQualityConstraint
import androidx.media3.common.TrackSelectionParameters as py9

/**
 * Updates the Track Selection Parameters of the player, for example when the size of the video
 * output changes or when the selected/preferred stream quality constraint is modified.
 */
interface ExoPlayerTrackSelectionParametersUpdater {
    fun clearMaxVideoSizeConstraint()

    fun updateAcceptedTrackIdsForDrm()

    /**
     * The manager may widen a requested dimension to the display size, or drop the constraint.
     */
    fun updateMaxVideoSize(width: Int, height: Int)

    fun updateStreamQualityConstraint(streamQualityConstraint: StreamQualityConstraint)

    fun updateTrackSelectionParameters(parameters: py9)
}
