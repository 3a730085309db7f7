/*
 * Describes a home tile read from JSON, with every property optional, and lets it be written into
 * and rebuilt from an Android Parcel. writeToParcel and Creator must agree on field order and on
 * the int presence flags placed before the two nullable non-string fields.
 */
package net.soldenia.core.repository.model

import kotlinx.parcelize.parcelableCreator
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import android.os.Parcel
import android.os.Parcelable

@JsonClass(generateAdapter = true)
data class HomeTile(
    @Json(name = "home_id") val id: String? = null,
    val name: String? = null,
    val pictures: PortalPictures? = null,
    @Json(name = "need_parental_code") val needParentalCode: Boolean? = null,
) : Parcelable {

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<HomeTile> = Creator()
    }

    class Creator : Parcelable.Creator<HomeTile> {
        override fun createFromParcel(parcel: Parcel) =
            HomeTile(
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) {
                    null
                } else {
                    parcelableCreator<PortalPictures>().createFromParcel(parcel)
                },
                if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readInt() != 0
                },
            )

        override fun newArray(size: Int): Array<HomeTile?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        // A 1 flag comes before a present value and a lone 0 stands for null: needParentalCode
        // false writes 1 then 0, while null writes only 0.
        pictures?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
        needParentalCode?.let {
            parcel.writeInt(1)
            parcel.writeInt(if (it) 1 else 0)
        } ?: parcel.writeInt(0)
    }
}
