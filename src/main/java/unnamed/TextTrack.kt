package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A subtitle track of the web player, as its page script sends it ("availableTextTracksChange" as
 * a list, "textTrackChange" for the selected one; EventBridge decodes them): its id, language and
 * label, and whether it holds closed captions (the script's "closedCaption"). The script's other
 * fields are not read.
 */
@Serializable
data class TextTrack(
    @JvmField val id: String,
    @JvmField val language: String? = null,
    @JvmField val label: String? = null,
    @JvmField @SerialName("closedCaption") val closedCaptions: Boolean = false,
)
