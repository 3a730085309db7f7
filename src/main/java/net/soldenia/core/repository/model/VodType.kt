/*
 * Lists the VOD kinds with lowercase JSON names and implements Parcelable by hand. writeToParcel
 * stores the constant's name and CREATOR rebuilds it with valueOf, so renaming a constant breaks
 * reading parcels written under the old name.
 */
package net.soldenia.core.repository.model

import com.squareup.moshi.Json
import android.os.Parcel
import android.os.Parcelable

enum class VodType : Parcelable {
    @Json(name = "collection")
    COLLECTION,
    @Json(name = "series")
    SERIES,
    @Json(name = "playlist")
    PLAYLIST,
    @Json(name = "program")
    PROGRAM,
    @Json(name = "wording_to_be_validated")
    WORDING_TO_BE_VALIDATED;

    override fun describeContents(): Int {
        return 0;
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.name);
    }

    class Creator : Parcelable.Creator<VodType> {
        override fun createFromParcel(source: Parcel): VodType {
            // A null string fails the !! with NullPointerException, and an unknown name makes
            // valueOf throw IllegalArgumentException.
            return VodType.valueOf(source.readString()!!);
        }

        override fun newArray(size: Int): Array<VodType?> {
            return arrayOfNulls(size);
        }

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VodType> = Creator();
    }
}
