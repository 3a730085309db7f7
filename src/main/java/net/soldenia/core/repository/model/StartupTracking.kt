/*
 * Holds three optional tracking strings for a startup message, read from JSON with the last one
 * under "calltoaction" and written to a Parcel. Unlike StartupMessage, the parcel form uses no
 * presence flags, because writeString and readString carry null themselves.
 */
package net.soldenia.core.repository.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import android.os.Parcel
import android.os.Parcelable

/**
 * Tracking data attached to a startup message
 */
@JsonClass(generateAdapter = true)
data class StartupTracking(
        val show: String?,
        val postpone: String?,
        @Json(name="calltoaction")
        val callToAction: String?
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StartupTracking> = Creator()
    }

    class Creator : Parcelable.Creator<StartupTracking> {
        /**
         * The three positional reads must follow the write order show, postpone, callToAction.
         */
        override fun createFromParcel(source: Parcel): StartupTracking = StartupTracking(source.readString(), source.readString(), source.readString())
        override fun newArray(size: Int): Array<StartupTracking?> = arrayOfNulls(size)
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(show)
        writeString(postpone)
        writeString(callToAction)
    }
}
