/*
 * Describes a TV subscription offer decoded from JSON by Moshi, with wire names mapped through
 * @Json, and lets it pass between Android components as a Parcelable. writeToParcel writes the
 * fields in declaration order, and Creator.createFromParcel reads them back in that same order, so
 * the two must change together. Nullable numbers and enums are written as a 0/1 presence flag
 * followed by the value, while strings are written directly. canUnsubscribe is the one property
 * without a default, so every construction must supply it.
 */
package net.soldenia.core.repository.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import android.os.Parcel
import android.os.Parcelable


@JsonClass(generateAdapter = true)
data class TvSubscription(
    val id: String? = null,
    val name: String? = null,
    val type: ChannelOfferType? = null,
    val price: Long? = null,
    @Json(name = "promo_price") val promoPrice: Long? = null,
    @Json(name = "promo_end_date") val promoEndDate: Long? = null,
    @Json(name = "promo_msg") val promoMessage: String? = null,
    @Json(name = "abo_methode") val subscribeMethod: Int? = null,
    @Json(name = "desc") val description: String? = null,
    @Json(name = "abo_msg") val subscribeDescription: String? = null,
    @Json(name = "engagement") val engagementMonths: Int? = null,
    val state: ChannelOfferState? = null,
    @Json(name = "can_unsubscribe") val canUnsubscribe: Boolean,
    @Json(name = "commitment_end_date") val commitmentEndDate: Long? = null
) : Parcelable {

    /**
     * No file descriptors are written, so the content flags are 0.
     */
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(id)
        writeString(name)
        // Enums are stored by constant name, so renaming a constant makes valueOf throw when
        // reading a parcel written under the old name.
        if (type == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeString(type.name)
        }
        // For example, a price of 500 writes the int 1 and then the long 500, while a null price
        // writes only the int 0.
        if (price == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeLong(price)
        }
        if (promoPrice == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeLong(promoPrice)
        }
        if (promoEndDate == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeLong(promoEndDate)
        }
        writeString(promoMessage)
        if (subscribeMethod == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(subscribeMethod)
        }
        writeString(description)
        writeString(subscribeDescription)
        if (engagementMonths == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(engagementMonths)
        }
        if (state == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeString(state.name)
        }
        // canUnsubscribe is non-null, so it is written as a bare 1 or 0 with no presence flag.
        writeInt(if (canUnsubscribe) 1 else 0)
        if (commitmentEndDate == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeLong(commitmentEndDate)
        }
    }

    class Creator : Parcelable.Creator<TvSubscription> {
        override fun createFromParcel(parcel: Parcel) = parcel.run {
            TvSubscription(
                id = readString(),
                name = readString(),
                type = when {
                    // The when condition itself consumes the flag, and the value is read next only
                    // when the flag is non-zero, which matches the write side.
                    readInt() == 0 -> null
                    else -> ChannelOfferType.valueOf(readString()!!)
                },
                price = when {
                    readInt() == 0 -> null
                    else -> readLong()
                },
                promoPrice = when {
                    readInt() == 0 -> null
                    else -> readLong()
                },
                promoEndDate = when {
                    readInt() == 0 -> null
                    else -> readLong()
                },
                promoMessage = readString(),
                subscribeMethod = when {
                    readInt() == 0 -> null
                    else -> readInt()
                },
                description = readString(),
                subscribeDescription = readString(),
                engagementMonths = when {
                    readInt() == 0 -> null
                    else -> readInt()
                },
                state = when {
                    readInt() == 0 -> null
                    else -> ChannelOfferState.valueOf(readString()!!)
                },
                canUnsubscribe = readInt() != 0,
                commitmentEndDate = when {
                    readInt() == 0 -> null
                    else -> readLong()
                }
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<TvSubscription>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TvSubscription> = Creator()
    }
}
