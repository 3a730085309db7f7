package net.soldenia.core.repository.model

import com.squareup.moshi.Json
import android.os.Parcel
import android.os.Parcelable

/**
 * DRM schemes of a playback: the ones the device supports (PlaybackInfoParam.supportedDrms) and
 * the one the server picked (PlaybackInfo.drm). NONE means a clear stream.
 */
enum class PlaybackDrm : Parcelable {

    @Json(name = "widevine")
    WIDEVINE,

    @Json(name = "playready")
    PLAYREADY,

    @Json(name = "fairplay")
    FAIRPLAY,

    @Json(name = "none")
    NONE;

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Parcels hold the constant name, read back with valueOf.
        dest.writeString(name)
    }

    class Creator : Parcelable.Creator<PlaybackDrm> {
        override fun createFromParcel(parcel: Parcel): PlaybackDrm {
            return valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<PlaybackDrm?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PlaybackDrm> = Creator()
    }
}
