/*
 * Holds one optional playback header value, read from JSON by Moshi under X-Fbx-Npvr-Token and
 * passed between Android components as a Parcelable.
 */
package net.soldenia.core.repository.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import android.os.Parcel
import android.os.Parcelable


@JsonClass(generateAdapter = true)
data class PlaybackHeaders(
    @Json(name = "X-Fbx-Npvr-Token") val npvrToken: String? = null
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(npvrToken)
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<PlaybackHeaders> {
        /**
         * Reads the single string back in the order writeToParcel wrote it, so a new field must be
         * added to both in the same order.
         */
        override fun createFromParcel(parcel: Parcel): PlaybackHeaders {
            return PlaybackHeaders(parcel.readString())
        }

        override fun newArray(size: Int): Array<PlaybackHeaders?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PlaybackHeaders> = Creator()
    }
}
