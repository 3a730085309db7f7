/*
 * Holds optional wide and square placeholder strings that Moshi can read from JSON and that can be
 * passed between Android components as a Parcel, with each string written and read back in a fixed
 * order.
 */
package net.soldenia.core.repository.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PortalPlaceholders(
    val wide: String? = null,
    val square: String? = null
) : Parcelable {
    override fun describeContents(): Int = 0

    /**
     * Order matters: createFromParcel reads wide first and then square, so swapping these writes
     * would swap the fields.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(wide)
        parcel.writeString(square)
    }

    companion object CREATOR : Parcelable.Creator<PortalPlaceholders> {
        override fun createFromParcel(parcel: Parcel): PortalPlaceholders {
            return PortalPlaceholders(
                wide = parcel.readString(),
                square = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<PortalPlaceholders?> {
            return arrayOfNulls(size)
        }
    }
}
