package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * An audio track of the web player, as its page script sends it ("availableAudioTracksChange" as
 * a list, "audioTrackChange" for the selected one; EventBridge decodes them into PlayerWebView's
 * states): its id, language and label, whether it is an audio description, and its encodings
 * ([variants], the script's "representations"; the stream info reads the first one's codec and
 * bitrate). The script's other fields are not read.
 */
@Serializable
data class AudioTrack(
    @JvmField val id: String,
    @JvmField val language: String? = null,
    @JvmField val label: String? = null,
    @JvmField val audioDescription: Boolean = false,
    @JvmField @SerialName("representations") val variants: List<Representation> = emptyList(),
) {
    /** One encoding of the track. */
    @Serializable
    data class Representation(
        @JvmField val id: String,
        @JvmField val bitrate: Int = 0,
        @JvmField val codec: String? = null,
        @JvmField val isCodecSupported: Boolean = false,
        @JvmField val decipherable: Boolean = false,
    )
}
