package unnamed

import android.os.Parcel
import android.os.Parcelable

/**
 * The profile's settings menu (UpdateProfilesSettingsMenuActivity.screenName) as the analytics know
 * it; like the other screens with a class of their own (OfferDetailsPage ...), parcelled as a marker
 * only.
 */
object ProfileUpdateMenuScreen : ScreenName("profile_update_menu") {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    override fun toString(): String = "PROFILE_UPDATE_MENU"

    @JvmField
    val CREATOR = object : Parcelable.Creator<ProfileUpdateMenuScreen> {
        override fun createFromParcel(source: Parcel): ProfileUpdateMenuScreen {
            source.readInt()
            return ProfileUpdateMenuScreen
        }

        override fun newArray(size: Int): Array<ProfileUpdateMenuScreen?> = arrayOfNulls(size)
    }
}
