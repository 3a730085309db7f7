package net.soldenia.android.ui.settings.menu.profiles

import net.soldenia.android.ui.settings.profile.ProfileItem

/**
 * A tile of the settings' profile strip as its click reports it (SettingMenuAdapter.onItem):
 * [item] is the profile, or null for the "add profile" tile.
 */
data class ProfileData(val item: ProfileItem?)
