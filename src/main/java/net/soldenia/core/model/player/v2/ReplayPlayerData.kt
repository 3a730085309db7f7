/*
 * Player data for a replay. It fixes the playback type to "replay", which toEventType maps to
 * REPLAY, and adds a required channel id plus optional collection and portal ids.
 */
package net.soldenia.core.model.player.v2

import android.os.Parcel
import android.os.Parcelable

data class ReplayPlayerData(
    override val id: String,
    override val metadata: PlayerData.Metadata,
    val channelId: String,
    override val contentId: String?,
    val collectionId: String?,
    val portalId: String?
) : PlayerData(id, metadata, "replay", contentId), Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Leaves out the playback type, which the constructor supplies; channelId follows metadata,
     * and the three optional ids follow it in the order createFromParcel reads them.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        metadata.writeToParcel(parcel, flags)
        parcel.writeString(channelId)
        parcel.writeString(contentId)
        parcel.writeString(collectionId)
        parcel.writeString(portalId)
    }

    companion object CREATOR : Parcelable.Creator<ReplayPlayerData> {
        /**
         * id and channelId must be non-null, or the !! throws.
         */
        override fun createFromParcel(parcel: Parcel): ReplayPlayerData {
            return ReplayPlayerData(
                id = parcel.readString()!!,
                metadata = PlayerData.Metadata.CREATOR.createFromParcel(parcel),
                channelId = parcel.readString()!!,
                contentId = parcel.readString(),
                collectionId = parcel.readString(),
                portalId = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ReplayPlayerData?> {
            return arrayOfNulls(size)
        }
    }
}
