/*
 * Holds a channel's pricing and subscription details, read from JSON names such as promo_price and
 * passed between Android components through a Parcel. The parcel carries no field names, so
 * writeToParcel and Creator.createFromParcel must handle the fields in the same order and format.
 */
package net.soldenia.core.repository.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Channel(
    val price: Long? = null,
    @Json(name = "promo_price") val promoPrice: Long? = null,
    @Json(name = "promo_msg") val promoMessage: String? = null,
    @Json(name = "abo_msg") val subscribeDescription: String? = null,
    @Json(name = "engagement") val engagementMonths: Int? = null
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<net.soldenia.core.repository.model.Channel> = Creator()
    }

    class Creator : Parcelable.Creator<net.soldenia.core.repository.model.Channel> {
        /**
         * Each nullable number is read as a presence flag, followed by its value only when the
         * flag is nonzero, which mirrors writeToParcel. The two strings are read straight back, so
         * a null written by writeString comes back as null.
         */
        override fun createFromParcel(parcel: Parcel) = net.soldenia.core.repository.model.Channel(
            if (parcel.readInt() == 0) null else parcel.readLong(),
            if (parcel.readInt() == 0) null else parcel.readLong(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt()
        )

        override fun newArray(size: Int): Array<net.soldenia.core.repository.model.Channel?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        price?.let { parcel.writeInt(1); parcel.writeLong(it) } ?: parcel.writeInt(0)
        promoPrice?.let { parcel.writeInt(1); parcel.writeLong(it) } ?: parcel.writeInt(0)
        parcel.writeString(promoMessage)
        parcel.writeString(subscribeDescription)
        engagementMonths?.let { parcel.writeInt(1); parcel.writeInt(it) } ?: parcel.writeInt(0)
    }
}
