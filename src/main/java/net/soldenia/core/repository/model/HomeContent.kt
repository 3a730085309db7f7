/*
 * A Parcelable type with no properties. writeToParcel writes a single int, and Creator reads that
 * int and returns a new empty HomeContent.
 */
package net.soldenia.core.repository.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
open class HomeContent() : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    class Creator : Parcelable.Creator<HomeContent> {
        override fun createFromParcel(parcel: Parcel): HomeContent {
            // Consumes the int written by writeToParcel so the parcel is left past it.
            parcel.readInt()
            return HomeContent()
        }

        override fun newArray(size: Int): Array<HomeContent?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HomeContent> = Creator()
    }
}
