package unnamed

import net.soldenia.android.ui.settings.profile.ProfileItem

/** The profiles settings list as ProfilesViewModel publishes it: the account's [profiles], in order. */
data class ProfilesState(@JvmField val profiles: List<ProfileItem>) : UiStateBase()
