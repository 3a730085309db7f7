/*
 * Holds a playable item of kind "trailer" with no content id, and parcels only the id followed by
 * the metadata block, which Metadata writes and reads itself; writeToParcel and createFromParcel
 * must keep this same order.
 */
package net.soldenia.core.model.player.v2

import android.os.Parcel
import android.os.Parcelable

data class TrailerPlayerData(
    override val id: String,
    override val metadata: PlayerData.Metadata,
) : PlayerData(id, metadata, "trailer", null), Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        metadata.writeToParcel(parcel, flags)
    }

    override fun describeContents() = 0

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<TrailerPlayerData> {
            override fun createFromParcel(parcel: Parcel) =
                TrailerPlayerData(
                    id = parcel.readString()!!,
                    metadata = PlayerData.Metadata.CREATOR.createFromParcel(parcel),
                )

            // Android uses this when it unparcels arrays; every slot starts out null.
            override fun newArray(size: Int): Array<out TrailerPlayerData?> = arrayOfNulls(size)
        }
    }
}
