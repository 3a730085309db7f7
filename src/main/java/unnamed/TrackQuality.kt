package unnamed

/**
 * The video quality cap of the v2 media3 player's track selection (TrackSelectionParamsManager):
 * the highest bitrate and the preferred video codec; Int.MAX_VALUE is no cap.
 */
data class AbrQuality(@JvmField val maxBitrate: Int, @JvmField val mimeType: VideoMimeType)

/** A video codec as TrackSelectionParamsManager prefers it. */
sealed interface VideoMimeType {
    fun getMimeType(): String
}

/** HEVC (video/hevc). */
data object HevcMimeType : VideoMimeType {
    override fun getMimeType(): String = "video/hevc"
}

/** AVC (video/avc). */
data object AvcMimeType : VideoMimeType {
    override fun getMimeType(): String = "video/avc"
}

/** Any other codec, by its MIME type. */
data class ExplicitMimeType(private val mimeType: String) : VideoMimeType {
    override fun getMimeType(): String = mimeType
}

/** A quality the user's settings impose on a stream (StreamQualitySettings); none means no cap. */
data class StreamQualityOverride(@JvmField val quality: AbrQuality)

/** Why TrackSelectionParamsManager.selectTracks left a track out. */
enum class TrackRejectReason {
    NOT_SELECTED,
    NOT_SUPPORTED,
    EXCEEDS_CAPABILITIES,
    DRM,
}

/**
 * How selectTracks treats the tracks that exceed the device's capabilities, by ordinal: HANDLED
 * leaves them all out, EXCEEDS_CAPABILITIES_720P keeps those up to 720 lines, EXCEEDS_CAPABILITIES_ANY
 * keeps them all.
 */
enum class CapabilityMode {
    HANDLED,
    EXCEEDS_CAPABILITIES_720P,
    EXCEEDS_CAPABILITIES_ANY,
}

/** A video size in pixels; [NONE] is no limit. */
data class Dimensions(@JvmField val width: Int, @JvmField val height: Int) {
    companion object {
        @JvmField val NONE = Dimensions(Int.MAX_VALUE, Int.MAX_VALUE)
    }
}

/** The smallest and the largest video size the view allows. */
data class SizeConstraints(@JvmField val minimum: Dimensions, @JvmField val maximum: Dimensions)
