/*
 * Two optional strings, background and logo, that are read from JSON and can also go through a
 * Parcel or Java serialization.
 */
package net.soldenia.core.repository.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class HomePicture(
        val background: String? = null,
        val logo: String? = null,
) : Parcelable, Serializable {
    /**
     * Writes background then logo. createFromParcel must read them in the same order, because
     * swapping the order would exchange the two fields.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(background)
        parcel.writeString(logo)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<HomePicture> {
        override fun createFromParcel(parcel: Parcel): HomePicture {
            return HomePicture(parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<HomePicture?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HomePicture> = Creator()
    }
}
