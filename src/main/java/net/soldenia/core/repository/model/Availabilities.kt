/*
 * Carries three optional lists of vod, replay and live items that Moshi fills from JSON keys of
 * the same names and that travel between Android components as a Parcelable. Each list is written
 * as a presence flag, then a size, then each element's own parcel data. Creator reads the same
 * values in exactly that order and rebuilds every non-null list as an ArrayList.
 */
package net.soldenia.core.repository.model

import kotlinx.parcelize.parcelableCreator
import com.squareup.moshi.JsonClass
import android.os.Parcel
import android.os.Parcelable

import java.util.ArrayList


@JsonClass(generateAdapter = true)
data class Availabilities(
    val vod: List<ContentVod>? = null,
    val replay: List<Replay>? = null,
    val live: List<Live>? = null
) : Parcelable {
    override fun describeContents() = 0

    /**
     * An empty list writes 1 then 0, while null writes a single 0, so the difference between
     * missing and empty survives the round trip.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        vod.let {
            if (it == null) dest.writeInt(0)
            else {
                dest.writeInt(1)
                dest.writeInt(it.size)
                it.forEach { item ->
                    item.writeToParcel(dest, flags)
                }
            }
        }
        replay.let {
            if (it == null) dest.writeInt(0)
            else {
                dest.writeInt(1)
                dest.writeInt(it.size)
                it.forEach { item ->
                    item.writeToParcel(dest, flags)
                }
            }
        }
        live.let {
            if (it == null) dest.writeInt(0)
            else {
                dest.writeInt(1)
                dest.writeInt(it.size)
                it.forEach { item ->
                    item.writeToParcel(dest, flags)
                }
            }
        }
    }

    /**
     * Array(size) runs its initialiser for indices 0 to size - 1 in turn, so elements are read in
     * the order they were written before being copied into an ArrayList of that capacity.
     */
    class Creator : Parcelable.Creator<Availabilities> {
        override fun createFromParcel(source: Parcel): Availabilities =
            Availabilities(
                source.readInt().let {
                    if (it == 0) null
                    else {
                        val size = source.readInt()
                        val temp = Array(size) { parcelableCreator<ContentVod>().createFromParcel(source) }
                        ArrayList<ContentVod>(size).apply { addAll(temp) }
                    }
                },
                source.readInt().let {
                    if (it == 0) null
                    else {
                        val size = source.readInt()
                        val temp = Array(size) { parcelableCreator<Replay>().createFromParcel(source) }
                        ArrayList<Replay>(size).apply { addAll(temp) }
                    }
                },
                source.readInt().let {
                    if (it == 0) null
                    else {
                        val size = source.readInt()
                        // Live elements are read through Live's own CREATOR rather than through
                        // parcelableCreator, so this line depends on that field existing on Live.
                        val temp = Array(size) { Live.CREATOR.createFromParcel(source) }
                        ArrayList<Live>(size).apply { addAll(temp) }
                    }
                }
            )

        override fun newArray(size: Int): Array<Availabilities?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Availabilities> = Creator()
    }
}
