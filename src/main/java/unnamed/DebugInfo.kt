package unnamed

import androidx.media3.exoplayer.ExoPlayer

/**
 * The media3 player's debug text (Media3Player's; its getStreamInfo writes the tag and these
 * fields below the player's state): the ad position, the last load error, the subtitles, and the
 * details (TrackSelectionParamsManager writes the track selection limits it applied to [player]).
 */
class DebugInfo(@JvmField val tag: String, @JvmField val player: ExoPlayer) {
    @JvmField var adPosition: AdPositionInfo? = null
    @JvmField var loadError: LoadErrorInfo = LoadErrorInfo(null)
    @JvmField var subtitles: String? = null
    @JvmField var details: String? = null
    @JvmField var extraDetails: String? = null
}
