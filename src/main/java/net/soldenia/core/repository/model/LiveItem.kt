/*
 * Holds one live entry (a type string, optional pictures and an optional program) that Moshi reads
 * from JSON and that is passed through an Android Parcel by hand. writeToParcel writes the type,
 * then for each nested object either a 0 alone or a 1 followed by that object's own parcel data.
 * Creator.createFromParcel reads the same fields in the same order, so any change to one side must
 * be mirrored in the other.
 */
package net.soldenia.core.repository.model

import kotlinx.parcelize.parcelableCreator
import com.squareup.moshi.JsonClass
import android.os.Parcel
import android.os.Parcelable

@JsonClass(generateAdapter = true)
data class LiveItem(
        val type: String? = null,
        val pictures: ContentPictures? = null,
        val live: Program? = null
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LiveItem> = Creator()
    }

    class Creator : Parcelable.Creator<LiveItem> {
        /**
         * Each readInt is the presence flag: a nonzero flag means the nested object's data
         * follows, and a zero flag leaves that property null without reading further.
         */
        override fun createFromParcel(source: Parcel): LiveItem = LiveItem(
                source.readString(),
                source.readInt()
                        .takeIf { it != 0 }
                        ?.let {
                            parcelableCreator<ContentPictures>().createFromParcel(
                                    source
                            )
                        },
                source.readInt()
                        .takeIf { it != 0 }
                        ?.let {
                            parcelableCreator<Program>().createFromParcel(
                                    source
                            )
                        }
        )

        /**
         * Arrays start filled with nulls, which the element type allows.
         */
        override fun newArray(size: Int): Array<LiveItem?> = arrayOfNulls(size)
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(type)
        // A leading 0/1 int marks whether the nested parcelable follows
        if (pictures == null) {
            writeInt(0)
        } else {
            writeInt(1)
            pictures.writeToParcel(this, flags)
        }

        if (live == null) {
            writeInt(0)
        } else {
            writeInt(1)
            live.writeToParcel(this, flags)
        }
    }
}
