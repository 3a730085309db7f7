/*
 * Enum of display modes, four of which have JSON names; UNKNOWN has none. It parcels itself by
 * constant name and is restored with valueOf.
 */
package net.soldenia.core.repository.model

import com.squareup.moshi.Json
import android.os.Parcel
import android.os.Parcelable

enum class DisplayAs : Parcelable {
    @Json(name = "vod")
    VOD,
    @Json(name = "diffusion")
    DIFFUSION,
    @Json(name = "live")
    LIVE,
    @Json(name = "replay")
    REPLAY,
    UNKNOWN;

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
    }

    companion object CREATOR : Parcelable.Creator<DisplayAs> {
        override fun createFromParcel(parcel: Parcel): DisplayAs {
            // valueOf throws if the string is not a constant name, and !! throws if the parcel
            // holds a null string.
            return DisplayAs.valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<DisplayAs?> {
            return arrayOfNulls(size)
        }
    }
}
