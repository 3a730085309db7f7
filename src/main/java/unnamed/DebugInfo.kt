package unnamed

import androidx.media3.exoplayer.ExoPlayer

/**
 * The media3 player's debug text (Media3Player's; TrackSelectionParamsManager writes the track
 * selection limits it applied to [player] into [debugInfo]).
 */
class DebugInfo(@JvmField val tag: String, @JvmField val player: ExoPlayer) {
    @JvmField var debugInfo: String? = null
}
