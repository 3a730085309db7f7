/*
 * Stream manifest formats, each with a lowercase JSON name for Moshi; the values go through a
 * Parcel by writing and reading back the constant's name.
 */
package net.soldenia.core.repository.model

import com.squareup.moshi.Json
import android.os.Parcel
import android.os.Parcelable

/**
 * List of stream manifest types.
 *
 */
enum class PlaybackStreamType : Parcelable {

    @Json(name = "dash")
    DASH,

    @Json(name = "hls")
    HLS,

    @Json(name = "http")
    HTTP;

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The flags are ignored; only the constant's name is written.
        dest.writeString(name)
    }

    class Creator : Parcelable.Creator<PlaybackStreamType> {
        override fun createFromParcel(parcel: Parcel): PlaybackStreamType {
            // valueOf throws for an unknown name, and !! throws if the string read back is null.
            return valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<PlaybackStreamType?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PlaybackStreamType> = Creator()
    }
}
