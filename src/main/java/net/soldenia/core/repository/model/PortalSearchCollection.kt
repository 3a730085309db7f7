/*
 * Holds four optional strings for a search collection, with JSON names mapped for the two
 * snake_case keys. Moshi's generated adapter handles JSON, and writeToParcel with CREATOR handles
 * parcels, reading back by position.
 */
package net.soldenia.core.repository.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PortalSearchCollection(
  val id: String? = null,
  val title: String? = null,
  @Json(name = "portal_id")
  val portalId: String? = null,
  @Json(name = "channel_logo_url")
  val channelLogoUrl: String? = null
) : Parcelable {
  override fun describeContents() = 0

  /**
   * The write order is id, title, portalId, channelLogoUrl. createFromParcel reads in that same
   * order by position, so changing one side alone mixes up the fields.
   */
  override fun writeToParcel(dest: Parcel, position: Int) = with(dest) {
      writeString(id)
      writeString(title)
      writeString(portalId)
      writeString(channelLogoUrl)
      Unit
  }

  companion object {
      @JvmField
      val CREATOR: Parcelable.Creator<PortalSearchCollection> = object : Parcelable.Creator<PortalSearchCollection> {
          override fun createFromParcel(source: Parcel) = PortalSearchCollection(
              source.readString(),
              source.readString(),
              source.readString(),
              source.readString()
          )

          // Returns a null-filled array of the requested size.
          override fun newArray(size: Int) = arrayOfNulls<PortalSearchCollection?>(size)
      }
  }
}
