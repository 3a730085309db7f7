package unnamed

import net.soldenia.android.ui.settings.profile.ProfileItem

/** A click on the [index]-th profile [profile] of the profiles settings list (ProfilesActivity.onProfileClicked). */
fun interface Callback2 {
    fun invoke(profile: ProfileItem, index: Int)
}
