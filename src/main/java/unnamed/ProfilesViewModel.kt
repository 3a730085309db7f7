package unnamed

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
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
}
