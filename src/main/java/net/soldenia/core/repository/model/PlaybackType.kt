/*
 * Kinds of playback, mapped to lowercase JSON names for Moshi and passed through a Parcel as the
 * constant's name string.
 */
package net.soldenia.core.repository.model

import com.squareup.moshi.Json
import android.os.Parcel
import android.os.Parcelable

/**
 * List of playback types.
 */
enum class PlaybackType : Parcelable {

    @Json(name = "ad")
    AD,

    @Json(name = "content")
    CONTENT,

    @Json(name = "external")
    EXTERNAL,

    @Json(name = "hybrid")
    HYBRID;

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Writing the name, not the ordinal, keeps parcels readable if the constants are
        // reordered.
        dest.writeString(name)
    }

    class Creator : Parcelable.Creator<PlaybackType> {
        override fun createFromParcel(parcel: Parcel): PlaybackType {
            // Reverses writeToParcel; a null or unknown name makes this throw instead of returning
            // a value.
            return valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<PlaybackType?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PlaybackType> = Creator()
    }
}
