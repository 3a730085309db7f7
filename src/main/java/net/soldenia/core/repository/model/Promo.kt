package net.soldenia.core.repository.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import android.os.Parcel
import android.os.Parcelable

/**
 * data class Promo object
 * @param startDate first date of promo
 * @param endDate last date of promo
 * @param dailyStartTime promo daily start time
 * @param dailyEndTime promo daily end time
 * @param token promo token
 */
@JsonClass(generateAdapter = true)
data class Promo(
    @Json(name = "start_date")
    val startDate: String? = null,

    @Json(name = "end_date")
    val endDate: String? = null,

    @Json(name = "daily_start_time")
    val dailyStartTime: String? = null,

    @Json(name = "daily_end_time")
    val dailyEndTime: String? = null,

    val token: String? = null
) : Parcelable {

  override fun describeContents(): Int {
    return 0
  }

  /**
   * Field order here is a wire format and must match the positional read order in
   * Creator.createFromParcel.
   */
  override fun writeToParcel(parcel: Parcel, flags: Int) =
      with(parcel) {
        writeString(startDate)
        writeString(endDate)
        writeString(dailyStartTime)
        writeString(dailyEndTime)
        writeString(token)
      }

  class Creator : Parcelable.Creator<Promo> {
    override fun createFromParcel(parcel: Parcel): Promo {
      // Arguments are positional and read back in write order: start date, end date, daily start,
      // daily end, token. Null strings round-trip as null.
      return Promo(parcel.readString(), parcel.readString(), parcel.readString(),
          parcel.readString(), parcel.readString())
    }

    override fun newArray(size: Int): Array<Promo?> {
      return arrayOfNulls(size)
    }
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<Promo> = Creator()
  }
}
