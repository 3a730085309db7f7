/*
 * Holds one live entry with an optional id, channel, start and end, readable from JSON and passed
 * between Android components as a Parcelable. Each nullable number is parcelled as a flag int: 0
 * for null, or 1 followed by the value.
 */
package net.soldenia.core.repository.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Live(
    val id: Long? = null,
    @Json(name = "channel_id") val channelId: String? = null,
    val start: Int? = null,
    val end: Int? = null
) : Parcelable {
  override fun describeContents() = 0

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    when {
      id == null -> parcel.writeInt(0)
      else -> {
        parcel.writeInt(1)
        parcel.writeLong(id)
      }
    }
    parcel.writeString(channelId)
    when {
      start == null -> parcel.writeInt(0)
      else -> {
        parcel.writeInt(1)
        parcel.writeInt(start)
      }
    }
    when {
      end == null -> parcel.writeInt(0)
      else -> {
        parcel.writeInt(1)
        parcel.writeInt(end)
      }
    }
  }

  class Creator : Parcelable.Creator<Live> {
    /**
     * Kotlin evaluates named arguments in the order they are written, so the reads follow the
     * write order id, channelId, start, end. Reordering either side corrupts every later field.
     */
    override fun createFromParcel(source: Parcel): Live = Live(
        id = if (source.readInt() == 0) null else source.readLong(),
        channelId = source.readString(),
        start = if (source.readInt() == 0) null else source.readInt(),
        end = if (source.readInt() == 0) null else source.readInt()
            )

    override fun newArray(size: Int): Array<Live?> = arrayOfNulls(size)
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<Live> = Creator()
  }
}
