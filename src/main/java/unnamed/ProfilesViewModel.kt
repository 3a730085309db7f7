package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import net.soldenia.android.ui.settings.profile.ProfileItem
import net.soldenia.core.services.ProfilesService
import kotlinx.coroutines.CoroutineDispatcher

class ProfilesViewModel(
    val profilesService: ProfilesService,
    val scope: CoroutineDispatcher
) : ViewModel() {

    val profilesState =
        MutableStateFlow<UiStateBase>(LoadingState)

    /**
     * Same instance as profilesState, so it is still writable.
     */
    val uiState = profilesState

    /** Reloads the account's profiles (the screen calls it on each resume); a failed load keeps the last state. */
    fun refresh() {
        viewModelScope.launch(scope) {
            runCatching { profilesService.getProfilesList(false) }
                .onSuccess { list -> profilesState.value = ProfilesState(list.map { ProfileItem(it) }) }
        }
    }
}
