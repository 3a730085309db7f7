package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The web player's position, as its page script sends it ("positionUpdate", in seconds on the
 * player's own time base): the first position it can play ([origin]), the last ([end]) and the
 * current one. CanalPlusPlayer2 measures its position and duration from [origin]; PlayerWebView
 * starts from all zeros. [programRating] is the rating of the program playing now
 * ("currentProgramParentalRating"). The script's other fields are not read.
 */
@Serializable
data class HeightHolder(
    @JvmField @SerialName("minimumPosition") val origin: Double = 0.0,
    @JvmField @SerialName("maximumPosition") val end: Double = 0.0,
    @JvmField @SerialName("position") val current: Double = 0.0,
    @JvmField @SerialName("currentProgramParentalRating") val programRating: Int? = null,
) {
    /** The rating of the program playing now; 0 when the script sends none (or null). */
    val parentalRating: Int
        get() = programRating ?: 0
}
