package unnamed

import net.soldenia.android.ui.settings.profile.ProfileItem

/**
 * The start profile selection once the profiles have loaded (ProfileStartCallback copies it when
 * the "ask at every start" choice changes): the account's [profiles], whether a current profile
 * is already set ([profileSelected]), whether the add-profile tile shows ([displayPlusButton]) and
 * the stored need-select-profile choice ([needSelectProfile]).
 */
data class LoadedProfilesState(
    @JvmField val profiles: List<ProfileItem>,
    @JvmField val profileSelected: Boolean,
    @JvmField val displayPlusButton: Boolean,
    @JvmField val needSelectProfile: Boolean,
) : ProfilesUiState
