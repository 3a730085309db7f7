/*
 * Holds one VOD offer and lets it move both as JSON, through a Moshi adapter, and as an Android
 * Parcel. writeToParcel and Creator.createFromParcel are a pair: values go in constructor field
 * order, and each nullable non-string value is preceded by an int flag, 0 for null and 1 for
 * present. A change to either side must be mirrored on the other.
 */
package net.soldenia.core.repository.model

import kotlinx.parcelize.parcelableCreator
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import android.os.Parcel
import android.os.Parcelable

@JsonClass(generateAdapter = true)
data class VodOffer(
    val id: String? = null,
    val name: String? = null,
    val type: VodOfferType? = null,
    val format: VodFormat? = null,
    val versions: List<String>? = null,
    val subtitles: List<String>? = null,
    @Json(name = "provider_id")
    val providerId: String? = null,
    @Json(name = "tvod_duration")
    val tvodDuration: Int? = null,
    val price: Int? = null,
    @Json(name = "is_promo")
    val isPromo: Boolean? = false,
    @Json(name = "original_price")
    val originalPrice: Int? = null
) : Parcelable {

    class Creator : Parcelable.Creator<VodOffer> {
        override fun createFromParcel(parcel: Parcel): VodOffer {
            // The arguments are positional and follow writeToParcel's order; each flag read
            // decides whether the next value is read at all.
            return VodOffer(
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcelableCreator<VodOfferType>().createFromParcel(parcel),
                if (parcel.readInt() == 0) null else VodFormat.CREATOR.createFromParcel(parcel),
                parcel.createStringArrayList(),
                parcel.createStringArrayList(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() != 0) parcel.readInt() else null
            )
        }

        override fun newArray(size: Int): Array<VodOffer?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VodOffer> = Creator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(id)
        writeString(name)

        if (type == null) {
            writeInt(0)
        } else {
            writeInt(1)
            type.writeToParcel(parcel, flags)
        }

        if (format == null) {
            writeInt(0)
        } else {
            writeInt(1)
            format.writeToParcel(parcel, flags)
        }

        // writeStringList and createStringArrayList handle a null list themselves, so these fields
        // need no flag.
        writeStringList(versions)

        writeStringList(subtitles)

        writeString(providerId)

        if (tvodDuration == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(tvodDuration)
        }

        if (price == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(price)
        }

        if (isPromo == null) {
            writeInt(0)
        } else {
            writeInt(1)
            // After the presence flag the Boolean goes as 1 or 0, so false is written as 1,0 and
            // null as a single 0.
            writeInt(if (isPromo) 1 else 0)
        }

        if (originalPrice == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(originalPrice)
        }
    }

}
