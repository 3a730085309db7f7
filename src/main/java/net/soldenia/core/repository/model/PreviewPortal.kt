/*
 * Holds a portal preview parsed from JSON keys such as channel_id and access_type, and can be
 * flattened into an Android Parcel and rebuilt from one. writeToParcel and
 * Creator.createFromParcel must handle the same fields in the same order: three strings, then a
 * flag and the pictures, then a flag and the access type name. Parcel has no field names, so any
 * mismatch shifts every later value. The CREATOR field is how the Parcel framework reaches
 * Creator.
 */
package net.soldenia.core.repository.model

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PreviewPortal(
    val id: String? = null,
    @Json(name = "channel_id") val channelId: String? = null,
    val name: String? = null,
    val pictures: PortalPictures? = null,
    @Json(name = "access_type") val accessType: PortalAccessType? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(channelId)
        parcel.writeString(name)
        // Nullable values are preceded by a presence flag (0 = null, 1 = present)
        if (pictures == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            pictures.writeToParcel(parcel, flags)
        }
        if (accessType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The enum is stored by constant name, so Creator rebuilds it with enumValueOf, which
            // throws if the name is not a constant of PortalAccessType.
            parcel.writeString(accessType.name)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<PreviewPortal> {
        override fun createFromParcel(parcel: Parcel): PreviewPortal {
            return PreviewPortal(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcelableCreator<PortalPictures>().createFromParcel(parcel),
                if (parcel.readInt() != 0) enumValueOf<PortalAccessType>(parcel.readString()!!) else null
            )
        }

        override fun newArray(size: Int): Array<PreviewPortal?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PreviewPortal> = Creator()
    }
}
