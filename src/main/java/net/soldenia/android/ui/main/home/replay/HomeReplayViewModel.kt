package net.soldenia.android.ui.main.home.replay

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.shareIn
import net.soldenia.core.repository.ReplayRepository
import net.soldenia.core.services.PortalService

/**
 * homeId comes from the assisted factory for each instance, and the other dependencies come from
 * injection.
 */
class HomeReplayViewModel @AssistedInject constructor(
        private val dispatcher: CoroutineDispatcher,
        private val replayRepository: ReplayRepository,
        private val portalService: PortalService,
        @Assisted private val homeId: String?,
) : ViewModel() {
    private val loadingState = MutableStateFlow<Any?>(null)

    val uiState: StateFlow<Any?> = loadingState.asStateFlow()

    /**
     * One upstream collection is shared by all collectors and kept alive 5000 ms after the last
     * one leaves, so a quick configuration change does not restart it.
     */
    val replays: SharedFlow<Any?> =
            flow { emitAll(loadingState) }.shareIn(viewModelScope, SharingStarted.WhileSubscribed(5000))

    @AssistedFactory
    interface HomeReplayViewModelFactory {
        // homeId is null when the caller passes none.
        fun create(homeId: String? = null): HomeReplayViewModel
    }
}
