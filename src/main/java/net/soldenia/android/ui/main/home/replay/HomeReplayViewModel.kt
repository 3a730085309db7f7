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
import kotlinx.coroutines.launch
import net.soldenia.androidmobile.R
import net.soldenia.core.repository.model.ReplayHomeItem
import unnamed.ErrorState2
import unnamed.LoadedState
import unnamed.LoadingState
import unnamed.TextResource
import unnamed.UiStateBase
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

    private val state = MutableStateFlow<UiStateBase>(LoadingState)

    /** The replay tab's tiles (ReplayScreenKt.ReplayScreen): loading, loaded, or the error to show. */
    @JvmField
    val stateFlow: StateFlow<UiStateBase> = state.asStateFlow()

    private val events = MutableStateFlow<ReplayHomeItem?>(null)

    /** The tile to open, until the screen has opened it (onEventConsumed). */
    @JvmField
    val eventFlow: StateFlow<ReplayHomeItem?> = events.asStateFlow()

    init {
        load()
    }

    /** Loads the tiles of the home [homeId] (the main home when null). */
    private fun load() {
        viewModelScope.launch(dispatcher) {
            state.value = LoadingState
            val tiles = replayRepository.getHomeTiles(homeId)
            state.value = if (tiles != null) LoadedState(tiles) else ErrorState2(TextResource(R.string.error_generic))
        }
    }

    /** The tiles load again (the error's retry). */
    fun retry() = load()

    /** A tile was clicked: the screen opens it. */
    fun onItemClick(item: ReplayHomeItem) {
        events.value = item
    }

    /** The screen has opened the tile. */
    fun onEventConsumed() {
        events.value = null
    }

    @AssistedFactory
    interface HomeReplayViewModelFactory {
        // homeId is null when the caller passes none.
        fun create(homeId: String? = null): HomeReplayViewModel
    }
}
