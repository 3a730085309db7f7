/*
 * A VOD collection entry that Moshi builds from JSON and that can be passed between Android
 * components as a Parcel. Its payload fields mirror the VodItemType values, but nothing here
 * checks that only one of them is set. writeToParcel and CREATOR.createFromParcel hand-code the
 * same layout. For each field in declaration order, they use an int flag (0 for null, 1 for
 * present) followed by the value.
 */
package net.soldenia.core.repository.model

import kotlinx.parcelize.parcelableCreator
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import android.os.Parcel
import android.os.Parcelable

@JsonClass(generateAdapter = true)
data class VodItem(
    val type: VodItemType? = null,
    val pictures: ContentPictures? = null,
    val vod: Vod? = null,
    val group: Group? = null,
    val portal: Portal? = null,
    val grid: Grid? = null,
    @Json(name = "vod_adult_section") val vodAdultSection: AdultSection? = null,
) : Parcelable {
    override fun describeContents(): Int = 0

    /**
     * Nested values are written with their own writeToParcel, not writeParcelable, so no class
     * name goes into the parcel and the reader must call the matching creator directly.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (type == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The type is stored by constant name, and createFromParcel turns it back with
            // valueOf, which throws on a name it does not know.
            dest.writeString(type.name)
        }
        if (pictures == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            pictures.writeToParcel(dest, flags)
        }
        if (vod == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            vod.writeToParcel(dest, flags)
        }
        if (group == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            group.writeToParcel(dest, flags)
        }
        if (portal == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            portal.writeToParcel(dest, flags)
        }
        if (grid == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            grid.writeToParcel(dest, flags)
        }
        if (vodAdultSection == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            vodAdultSection.writeToParcel(dest, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<VodItem> {
        override fun createFromParcel(parcel: Parcel): VodItem {
            // Arguments are evaluated left to right, so each readInt flag is consumed just before
            // its value; an item with only vod set reads 0, 0, 1, the Vod data, then 0, 0, 0, 0.
            return VodItem(
                if (parcel.readInt() == 0) {
                    null
                } else {
                    VodItemType.valueOf(parcel.readString()!!)
                },
                if (parcel.readInt() == 0) {
                    null
                } else {
                    parcelableCreator<ContentPictures>().createFromParcel(parcel)
                },
                if (parcel.readInt() == 0) {
                    null
                } else {
                    Vod.CREATOR.createFromParcel(parcel)
                },
                if (parcel.readInt() == 0) {
                    null
                } else {
                    Group.CREATOR.createFromParcel(parcel)
                },
                if (parcel.readInt() == 0) {
                    null
                } else {
                    parcelableCreator<Portal>().createFromParcel(parcel)
                },
                if (parcel.readInt() == 0) {
                    null
                } else {
                    Grid.CREATOR.createFromParcel(parcel)
                },
                if (parcel.readInt() == 0) {
                    null
                } else {
                    parcelableCreator<AdultSection>().createFromParcel(parcel)
                },
            )
        }

        override fun newArray(size: Int): Array<VodItem?> {
            return arrayOfNulls(size)
        }
    }
}
