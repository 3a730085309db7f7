package unnamed

import net.soldenia.android.ui.onboarding.profile.ProfilesScreenState

/**
 * States of the start profile selection as its view model names them. [Initial] is the state
 * before the profiles have loaded.
 */
interface ProfilesUiState : ProfilesScreenState {
    object Initial : ProfilesUiState
}
