/*
 * Enumerates the kinds of Program, mapping four of them to lowercase JSON strings, and passes any
 * value through a Parcel by its constant name.
 */
package net.soldenia.core.repository.model

import com.squareup.moshi.Json
import android.os.Parcel
import android.os.Parcelable

/**
 * Type of the [Program].

 * @property EMISSION Show or emission
 * @property MOVIE Movie
 * @property SERIES Series
 * @property UNKNOWN Unknown type
 */
enum class ProgramType : Parcelable {
   @Json(name = "emission")
   EMISSION,
   @Json(name = "movie")
   MOVIE,
   @Json(name = "series")
   SERIES,
   @Json(name = "unknown")
   UNKNOWN,
   ALL;


   companion object {
      @JvmField
      val CREATOR: Parcelable.Creator<ProgramType> = Creator()
   }

   override fun describeContents(): Int {
      return 0
   }

   override fun writeToParcel(dest: Parcel, flags: Int) {
      dest.writeString(this.name)
   }

   class Creator : Parcelable.Creator<ProgramType> {
      override fun createFromParcel(parcel: Parcel): ProgramType {
         // valueOf fails with an exception when the Parcel holds null or a name that no constant
         // has.
         return ProgramType.valueOf(parcel.readString()!!)
      }

      override fun newArray(size: Int): Array<ProgramType?> {
         return arrayOfNulls(size)
      }
   }
}
