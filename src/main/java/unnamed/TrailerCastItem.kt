package unnamed

import android.os.Parcel
import net.soldenia.core.model.PlaybackPlayerType
import net.soldenia.core.model.player.v2.PlayerData
import net.soldenia.core.model.player.v2.TrailerPlayerData

/**
 * A VOD's trailer to play (UiEventCoroutine case 4's PlayTrailer): the trailer's [id], then the
 * fields every CastItem shows. It is played on the phone only, never cast.
 */
data class TrailerCastItem(
    @JvmField val id: String,
    override val title: String?,
    override val urlItemImg: String?,
    override val subTitle: String?,
    override val description: String?,
    override val durationSeconds: Int?,
    override val genre: String?,
    override val year: Int?,
    override val casting: List<*>?,
    override val parentalRating: Int?,
    override val progressRingData: ProgressRingData?,
    override val flags: List<*>?,
    override val type: PlaybackPlayerType,
) : CastItem(type, title, urlItemImg, subTitle, description, durationSeconds, genre, year, casting, parentalRating, progressRingData, flags) {

    override fun toPlayerData(): PlayerData = TrailerPlayerData(id, MetadataFactory.create(this))

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        writeSharedFields(parcel, flags)
    }
}
