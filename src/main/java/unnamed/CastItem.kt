package unnamed

import android.os.Parcelable
import net.soldenia.core.model.PlaybackPlayerType
import net.soldenia.core.model.player.v2.PlayerData

/**
 * A content the user plays, on the phone or on the receiver (a VOD purchase, an SVOD item, a
 * recording, a replay program): what the player and the cast screens show of it, passed between
 * screens as a Parcel. Each kind adds its ids and writes its own parcel, and turns itself into the
 * player's data with toPlayerData.
 */
abstract class CastItem(
    open val type: PlaybackPlayerType,
    open val title: String?,
    open val urlItemImg: String?,
    open val subTitle: String?,
    open val description: String?,
    open val durationSeconds: Int?,
    open val genre: String?,
    open val year: Int?,
    open val casting: List<*>?,
    open val parentalRating: Int?,
    open val progressRingData: ProgressRingData?,
    open val flags: List<*>?,
) : Parcelable {
    abstract fun toPlayerData(): PlayerData
}
