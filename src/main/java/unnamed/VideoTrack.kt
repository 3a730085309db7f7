package unnamed

import kotlinx.serialization.Serializable

/**
 * A video quality of the web player, as its page script sends it ("availableVideoTracksChange";
 * EventBridge decodes the list): its id, codec, size, frame rate and bitrate, and whether the
 * player plays it now ([selected]; the stream info shows the selected one). The script's other
 * fields are not read.
 */
@Serializable
data class VideoTrack(
    @JvmField val id: String,
    @JvmField val codec: String? = null,
    @JvmField val width: Int? = null,
    @JvmField val height: Int? = null,
    @JvmField val frameRate: Double? = null,
    @JvmField val bitrate: Int? = null,
    @JvmField val selected: Boolean = false,
)
