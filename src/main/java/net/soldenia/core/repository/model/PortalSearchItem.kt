/*
 * Holds one search result made of an optional item type, pictures, replay program and replay
 * collection. It is parceled field by field, each behind an int presence flag, so null and
 * non-null values both survive the round trip.
 */
package net.soldenia.core.repository.model

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PortalSearchItem(
  val type: PortalItemType? = null,
  val pictures: ContentPictures? = null,
  val replay: PortalProgram? = null,
  @Json(name = "replay_collection")
  val replayCollection: PortalSearchCollection? = null
) : Parcelable {
  override fun describeContents() = 0

  /**
   * Each field is written as a flag, 0 for null, or 1 followed by the value. createFromParcel
   * reads a flag and then reads the value only when the flag is 1, so the four blocks must stay in
   * this order.
   */
  override fun writeToParcel(dest: Parcel, position: Int) = with(dest) {
      if (type == null) {
          writeInt(0)
      } else {
          writeInt(1)
          // The enum is stored by name. On read, valueOf throws IllegalArgumentException if no
          // constant in PortalItemType has that name any more.
          writeString(this@PortalSearchItem.type.name)
      }
      if (pictures == null) {
          writeInt(0)
      } else {
          writeInt(1)
          // The same second argument is passed on to each nested write.
          pictures.writeToParcel(this, position)
      }
      if (replay == null) {
          writeInt(0)
      } else {
          writeInt(1)
          replay.writeToParcel(this, position)
      }
      if (replayCollection == null) {
          writeInt(0)
      } else {
          writeInt(1)
          replayCollection.writeToParcel(this, position)
      }
      Unit
  }

  companion object {
      @JvmField
      val CREATOR: Parcelable.Creator<PortalSearchItem> = object : Parcelable.Creator<PortalSearchItem> {
          // ContentPictures is read through kotlinx.parcelize's parcelableCreator; the other two
          // nested types use their CREATOR fields.
          override fun createFromParcel(source: Parcel) = PortalSearchItem(
              if (0 == source.readInt()) null else PortalItemType.valueOf(source.readString()!!),
              if (0 == source.readInt()) null else parcelableCreator<ContentPictures>().createFromParcel(source),
              if (0 == source.readInt()) null else PortalProgram.CREATOR.createFromParcel(source),
              if (0 == source.readInt()) null else PortalSearchCollection.CREATOR.createFromParcel(source)
          )

          override fun newArray(size: Int) = arrayOfNulls<PortalSearchItem?>(size)
      }
  }
}
