package unnamed

import kotlinx.serialization.Serializable

/**
 * The web player's video metrics as its page script sends them ("videoMetricsUpdate"; EventBridge
 * decodes them into PlayerWebView.videoMetricsState, which the video track selection follows):
 * the quality now played (size and bitrate). The script's other fields are not read.
 */
@Serializable
data class VideoMetrics(
    @JvmField val width: Int? = null,
    @JvmField val height: Int? = null,
    @JvmField val bitrate: Int? = null,
)
