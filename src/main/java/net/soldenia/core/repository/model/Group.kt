/*
 * Holds a titled list of VodItem entries and a parental-code flag. It has the same fields, Parcel
 * layout and JSON annotation as Grid. writeToParcel writes id and title as strings, then each
 * nullable block as a presence int followed by its data. Creator.createFromParcel reads them back
 * in exactly that order.
 */
package net.soldenia.core.repository.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** Data class representing a titled group of VOD entries. */
@JsonClass(generateAdapter = true)
data class Group(
    val id: String? = null,
    val title: String? = null,
    val entries: List<VodItem>? = null,
    @Json(name = "need_parental_code") val needParentalCode: Boolean? = false
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(title)
        // Nullable values are preceded by a presence flag (0 = null, 1 = present)
        val entries = this.entries
        // A null list is written as only 0. Otherwise the size and each item follow the 1.
        if (entries == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(entries.size)
            for (entry in entries) {
                // The items are written inline with no delimiter, so the reader relies on the
                // count written before them.
                entry.writeToParcel(dest, flags)
            }
        }
        val needParentalCode = this.needParentalCode
        if (needParentalCode == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // A present Boolean is written as 1 or 0 after its presence flag.
            dest.writeInt(if (needParentalCode) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<Group> {
        override fun createFromParcel(parcel: Parcel): Group {
            val id = parcel.readString()
            val title = parcel.readString()
            val entries: ArrayList<VodItem>?
            if (parcel.readInt() == 0) {
                entries = null
            } else {
                val size = parcel.readInt()
                // The size read here bounds the loop, so it consumes exactly the items that were
                // written.
                entries = ArrayList(size)
                for (i in 0 until size) {
                    entries.add(VodItem.CREATOR.createFromParcel(parcel))
                }
            }
            // A 0 flag gives back null rather than the constructor default false.
            val needParentalCode = if (parcel.readInt() != 0) parcel.readInt() != 0 else null
            return Group(id, title, entries, needParentalCode)
        }

        override fun newArray(size: Int): Array<Group?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField makes CREATOR a static field, where Android's Parcelable machinery looks for
         * it.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<Group> = Creator()
    }
}
