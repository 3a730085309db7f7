package unnamed

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * What the cast controller knows of a recording or replay playing on the receiver
 * (CastPlayerPresenter loads it; the tracks panel gets it as PLAYBACK_PLAYER_DATA_ARG): its id,
 * channel, texts and the progress ring drawn in the toolbar.
 */
@Parcelize
data class PlaybackContent(
    val contentId: String,
    val channelId: String?,
    val title: String?,
    val subtitle: String?,
    val progressRing: ProgressRingData?,
) : Parcelable {
    fun getProgress(): ProgressRingData? = progressRing
}
