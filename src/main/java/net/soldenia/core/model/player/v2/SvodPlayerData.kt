/*
 * Holds a playable item of kind "vod" with collection and provider fields, and passes it between
 * Android components as a Parcelable, handing the metadata block to Metadata's own writer and
 * creator.
 */
package net.soldenia.core.model.player.v2

import android.os.Parcel
import android.os.Parcelable

data class SvodPlayerData(
    override val id: String,
    override val metadata: PlayerData.Metadata,
    override val contentId: String?,
    val collectionId: String?,
    override val providerId: String?,
    override val providerName: String?,
) : PlayerData(id, metadata, "vod", contentId), Parcelable, ProviderData {
    /**
     * Fields are written by position with no tags, so this order must match createFromParcel
     * exactly; otherwise later fields are read as the wrong values.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        metadata.writeToParcel(parcel, flags)
        parcel.writeString(contentId)
        parcel.writeString(collectionId)
        parcel.writeString(providerId)
        parcel.writeString(providerName)
    }

    override fun describeContents() = 0

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<SvodPlayerData> {
            override fun createFromParcel(parcel: Parcel) =
                SvodPlayerData(
                    id = parcel.readString()!!,
                    metadata = PlayerData.Metadata.CREATOR.createFromParcel(parcel),
                    contentId = parcel.readString(),
                    collectionId = parcel.readString(),
                    providerId = parcel.readString(),
                    providerName = parcel.readString(),
                )

            override fun newArray(size: Int): Array<out SvodPlayerData?> = arrayOfNulls(size)
        }
    }
}
