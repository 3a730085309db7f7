package unnamed

import android.os.Parcel
import android.os.Parcelable

/**
 * A screen as the analytics know it: [screenName] is the name logged with each screen view
 * (BaseNavigationActivity.logScreenView). Each screen is a subclass (EpgAfternoon, ChannelOffers,
 * LoginForAllFeature ...); the screens without a class of their own are the constants below.
 * Passed between screens in intents, hence Parcelable.
 */
abstract class ScreenName(@JvmField val screenName: String) : Parcelable {

    /** A screen known only by its name; parcelled as that name. */
    private class Named(screenName: String) : ScreenName(screenName) {
        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(screenName)
        }

        override fun equals(other: Any?): Boolean = other is Named && other.screenName == screenName

        override fun hashCode(): Int = screenName.hashCode()

        override fun toString(): String = screenName.uppercase()

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<Named> {
                override fun createFromParcel(source: Parcel): Named = Named(source.readString() ?: "")

                override fun newArray(size: Int): Array<Named?> = arrayOfNulls(size)
            }
        }
    }

    companion object {
        @JvmField
        val DEFAULT: ScreenName = Named("default")

        @JvmField
        val LIVE: ScreenName = Named("live")

        @JvmField
        val PAST: ScreenName = Named("past")

        @JvmField
        val VOD: ScreenName = Named("vod")

        @JvmField
        val PARENTAL_CODE: ScreenName = Named("parental_code")

        @JvmField
        val Profiles: ScreenName = Named("profiles")

        @JvmField
        val SETTINGS_MENU: ScreenName = Named("settings_menu")

        @JvmField
        val SETTINGS_LANGUAGE_MENU: ScreenName = Named("settings_language_menu")

        @JvmField
        val SUGGESTED_RECORDS: ScreenName = Named("suggested_records")

        @JvmField
        val REPLAY_PORTAL: ScreenName = Named("replay_portal")

        @JvmField
        val REPLAY_PORTAL_SEARCH: ScreenName = Named("replay_portal_search")

        @JvmField
        val VIEW_MORE_GRID: ScreenName = Named("view_more_grid")

        @JvmField
        val ADULT_VOD: ScreenName = Named("adult_vod")

        @JvmField
        val FAVORITE_CHANNEL_LIST_EDIT: ScreenName = Named("favorite_channel_list_edit")

        @JvmField
        val USER_HOME: ScreenName = Named("user_home")

        @JvmField
        val ON_BOARDING_TERMS: ScreenName = Named("on_boarding_terms")

        @JvmField
        val HOME_LIVE: ScreenName = Named("home_live")
    }
}
