package unnamed

import android.os.Parcel
import android.os.Parcelable
import net.soldenia.core.model.PlaybackPlayerType
import net.soldenia.core.model.player.v2.PlayerData
import net.soldenia.core.model.player.v2.ReplayPlayerData

/**
 * A replay program to play or cast: its [id], its channel (and the parent channel whose cast
 * rights apply to it), asset, collection and portal, its audience measurement data [contentData]
 * (the API's evdevio_info, which EvdevioService.probeReplay reads), then the fields every CastItem
 * shows. ParcelCreator2 (kind 14) reads back what writeToParcel writes.
 */
data class CastMediaItem(
    @JvmField val id: String,
    @JvmField val channelId: String,
    @JvmField val parentChannelId: String?,
    @JvmField val assetId: String?,
    @JvmField val collectionId: String?,
    @JvmField val portalId: String?,
    @JvmField val contentData: Map<String, String>?,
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

    override fun toPlayerData(): PlayerData =
        ReplayPlayerData(id, MetadataFactory.create(this), channelId, assetId, collectionId, portalId)

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(channelId)
        parcel.writeString(parentChannelId)
        parcel.writeString(assetId)
        parcel.writeString(collectionId)
        parcel.writeString(portalId)
        if (contentData == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(contentData.size)
            for ((key, value) in contentData) {
                parcel.writeString(key)
                parcel.writeString(value)
            }
        }
        writeSharedFields(parcel, flags)
    }

    companion object {
        @JvmField
        @Suppress("UNCHECKED_CAST")
        val CREATOR: Parcelable.Creator<CastMediaItem> = ParcelCreator2(14.toByte()) as Parcelable.Creator<CastMediaItem>
    }
}
