/*
 * Holds a display duration in seconds, parsed from JSON and carried through a Parcel as a single
 * int, which is the whole Parcel format.
 */
package net.soldenia.core.repository.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import android.os.Parcel
import android.os.Parcelable

@JsonClass(generateAdapter = true)
data class ImageData(@Json(name = "display_duration_s") val displayDurationSeconds: Int) : Parcelable {

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<ImageData> = Creator()
    }

    class Creator : Parcelable.Creator<ImageData> {
        /**
         * Reads back the one int that writeToParcel wrote.
         */
        override fun createFromParcel(parcel: Parcel) = ImageData(parcel.readInt())

        override fun newArray(size: Int): Array<ImageData?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(displayDurationSeconds)
    }
}
