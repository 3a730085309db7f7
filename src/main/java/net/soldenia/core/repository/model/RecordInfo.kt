/*
 * Holds one recording's optional id, start time, duration, channel and two margins. Moshi maps it
 * to JSON through snake_case names, and Android can carry it between components as a Parcelable.
 * writeToParcel and Creator.createFromParcel must agree on the field order: id, startTime,
 * duration, channelId, marginBefore, marginAfter. CREATOR is the static entry point Android uses
 * to rebuild instances from a parcel.
 */
package net.soldenia.core.repository.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import android.os.Parcel
import android.os.Parcelable

/**
 * With generateAdapter set, Moshi's code generation supplies RecordInfoJsonAdapter instead of
 * reading the class by reflection.
 */
@JsonClass(generateAdapter = true)
data class RecordInfo(
    val id: String? = null,
    @Json(name = "start_time") val startTime: Long? = null,
    val duration: Int? = null,
    @Json(name = "channel_id") val channelId: String? = null,
    @Json(name = "margin_before") val marginBefore: Int? = null,
    @Json(name = "margin_after") val marginAfter: Int? = null,
) : Parcelable {
    override fun describeContents(): Int = 0

    // Nullable numbers are preceded by a presence flag: 0 for null, 1 followed by the value.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(id)
            if (startTime == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeLong(startTime)
            }
            if (duration == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(duration)
            }
            writeString(channelId)
            if (marginBefore == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(marginBefore)
            }
            if (marginAfter == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(marginAfter)
            }
        }
    }

    class Creator : Parcelable.Creator<RecordInfo> {
        /**
         * Reads fields in exactly the order writeToParcel wrote them, and each flag must be read
         * before its value. For example, a 0 flag for startTime yields null, and the next int read
         * is duration's flag.
         */
        override fun createFromParcel(parcel: Parcel): RecordInfo = RecordInfo(
            id = parcel.readString(),
            startTime = if (parcel.readInt() == 0) null else parcel.readLong(),
            duration = if (parcel.readInt() == 0) null else parcel.readInt(),
            channelId = parcel.readString(),
            marginBefore = if (parcel.readInt() == 0) null else parcel.readInt(),
            marginAfter = if (parcel.readInt() == 0) null else parcel.readInt(),
        )

        override fun newArray(size: Int): Array<RecordInfo?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RecordInfo> = Creator()
    }

}
