package net.soldenia.android.ui.settings.profile

import android.os.Parcel
import android.os.Parcelable
import net.soldenia.core.repository.model.Profile
import unnamed.ImageSize

/**
 * A profile as the profile screens show and hand it on (the tile of the profile lists, the
 * CURRENT_PROFILE_KEY / ARG_PROFILE_ITEM extras of the update screens): the [Profile] fields the
 * screens edit, and the [imageSize] its avatar is loaded at. Every field may be absent; the empty
 * item stands for "no profile yet".
 */
data class ProfileItem(
    @JvmField val id: String? = null,
    @JvmField val name: String? = null,
    @JvmField val color: String? = null,
    @JvmField val imageSize: ImageSize = ImageSize.H200,
    @JvmField val shape: String? = null,
    @JvmField val tone: String? = null,
    @JvmField val image: String? = null,
    @JvmField val gender: String? = null,
    @JvmField val ageRange: String? = null,
) : IProfileItem, Parcelable {

    /** The item of a profile of the account. */
    constructor(profile: Profile) : this(
        id = profile.id,
        name = profile.username,
        color = profile.avatarColor,
        shape = profile.avatarShape,
        tone = profile.avatarTone,
        image = profile.url,
        gender = profile.gender,
        ageRange = profile.ageRange,
    )

    /** Three strings, the image size by its constant name, then the six other strings; CREATOR reads them back in this order. */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(color)
        parcel.writeString(imageSize.name)
        parcel.writeString(shape)
        parcel.writeString(tone)
        parcel.writeString(image)
        parcel.writeString(gender)
        parcel.writeString(ageRange)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProfileItem> = object : Parcelable.Creator<ProfileItem> {
            override fun createFromParcel(parcel: Parcel): ProfileItem = ProfileItem(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                ImageSize.valueOf(parcel.readString()!!),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
            )

            override fun newArray(size: Int): Array<ProfileItem?> = arrayOfNulls(size)
        }
    }
}
