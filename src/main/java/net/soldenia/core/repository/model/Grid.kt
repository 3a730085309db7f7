/*
 * Holds a titled list of VodItem entries and a parental-code flag. It can be built from JSON
 * through a generated adapter and passed through an Android Parcel. writeToParcel and
 * Creator.createFromParcel must use the same field order: id, title, then the entries block, then
 * the flag block. Each nullable non-string field is written as a presence int followed by its
 * data, so null stays distinct from an empty list or false.
 */
package net.soldenia.core.repository.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** Data class representing a titled grid of VOD entries. */
@JsonClass(generateAdapter = true)
data class Grid(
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
        // A null list is written as a single 0. A present list is written as 1, then its size,
        // then each item.
        if (entries == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(entries.size)
            for (entry in entries) {
                // Each item writes itself inline, so reading must call VodItem.CREATOR the same
                // number of times.
                entry.writeToParcel(dest, flags)
            }
        }
        val needParentalCode = this.needParentalCode
        if (needParentalCode == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The Boolean is stored as an int, with 1 for true and 0 for false.
            dest.writeInt(if (needParentalCode) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<Grid> {
        override fun createFromParcel(parcel: Parcel): Grid {
            val id = parcel.readString()
            val title = parcel.readString()
            val entries: ArrayList<VodItem>?
            if (parcel.readInt() == 0) {
                entries = null
            } else {
                // The size read here bounds the loop, so the read count matches the items that
                // were written.
                val size = parcel.readInt()
                entries = ArrayList(size)
                for (i in 0 until size) {
                    entries.add(VodItem.CREATOR.createFromParcel(parcel))
                }
            }
            // The first int is the presence flag and the second is the value. A null that was
            // written comes back as null, not as the constructor default false.
            val needParentalCode = if (parcel.readInt() != 0) parcel.readInt() != 0 else null
            return Grid(id, title, entries, needParentalCode)
        }

        override fun newArray(size: Int): Array<Grid?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, where Android looks for it.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<Grid> = Creator()
    }
}
