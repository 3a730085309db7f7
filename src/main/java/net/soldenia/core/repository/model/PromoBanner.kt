package net.soldenia.core.repository.model

import kotlinx.parcelize.parcelableCreator
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import android.os.Parcel
import android.os.Parcelable

@JsonClass(generateAdapter = true)
data class PromoBanner(

    val id: String? = null,

    val title: String? = null,

    val description: String? = null,

    @Json(name = "call_to_action")
    val callToAction: List<String>? = null,

    val promotion: String? = null,

    val deeplink: DeepLink? = null,

    val subscriptions: List<PromoBannerChannel>? = null,

    @Json(name = "is_external")
    val isExternal: Boolean? = null

) : Parcelable {

  /**
   * Describe the kinds of special objects contained in this Parcelable instance's marshaled
   * representation. For example, if the object will include a file descriptor in the output of
   * [.writeToParcel], the return value of this method must include the
   * [.CONTENTS_FILE_DESCRIPTOR] bit.
   *
   * @return a bitmask indicating the set of special object types marshaled by this Parcelable
   * object instance.
   */
  override fun describeContents() = 0

  /**
   * Flatten this object in to a Parcel.
   *
   * @param dest The Parcel in which the object should be written.
   * @param flags Additional flags about how the object should be written. May be 0 or
   * [.PARCELABLE_WRITE_RETURN_VALUE].
   */
  override fun writeToParcel(dest: Parcel, flags: Int) {
    // The read side must consume these values in exactly this order. Any change has to be mirrored
    // in Creator.createFromParcel.
    dest.writeString(id)
    dest.writeString(title)
    dest.writeString(description)
    // A null list is written as a length of -1, which createStringArrayList turns back into null.
    dest.writeStringList(callToAction)
    dest.writeString(promotion)
    // Nullable values are preceded by a 0/1 presence flag
    if (deeplink == null) {
      dest.writeInt(0)
    } else {
      dest.writeInt(1)
      deeplink.writeToParcel(dest, flags)
    }
    if (subscriptions == null) {
      dest.writeInt(0)
    } else {
      dest.writeInt(1)
      // The count comes before the items so the reader can tell how many PromoBannerChannel
      // records to consume.
      dest.writeInt(subscriptions.size)
      for (subscription in subscriptions) {
        subscription.writeToParcel(dest, flags)
      }
    }
    if (isExternal == null) {
      dest.writeInt(0)
    } else {
      dest.writeInt(1)
      // A Boolean takes two ints, a presence flag then the value: false writes 1, 0 and null
      // writes only 0.
      dest.writeInt(if (isExternal) 1 else 0)
    }
  }

  class Creator : Parcelable.Creator<PromoBanner> {
    override fun createFromParcel(parcel: Parcel) = parcel.run {
      // Named arguments are evaluated in source order, so this order is the parcel read order and
      // must follow writeToParcel.
      PromoBanner(
          id = readString(),
          title = readString(),
          description = readString(),
          callToAction = createStringArrayList(),
          promotion = readString(),
          deeplink = if (readInt() == 0) null else parcelableCreator<DeepLink>().createFromParcel(parcel),
          subscriptions = if (readInt() == 0) {
            null
          } else {
            val size = readInt()
            val channels = ArrayList<PromoBannerChannel>(size)
            // Each channel's CREATOR must consume exactly what PromoBannerChannel.writeToParcel
            // wrote, or every later field in the parcel is misread.
            repeat(size) { channels.add(parcelableCreator<PromoBannerChannel>().createFromParcel(parcel)) }
            channels
          },
          isExternal = if (readInt() == 0) null else readInt() != 0
      )
    }

    override fun newArray(size: Int) = arrayOfNulls<PromoBanner?>(size)
  }

  companion object {

    @JvmField
    val CREATOR: Parcelable.Creator<PromoBanner> = Creator()
  }
}
