/*
 * Keeps stream-quality and Widevine settings as a UI state read from SharedPrefService. Each
 * setter updates lazyState at once, then writes the preference on the injected dispatcher.
 * contentState exposes that state to the screen.
 */
package unnamed

import net.soldenia.core.services.SharedPrefService
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class SharedPrefViewModel2(
    val dispatcher: CoroutineDispatcher,
    val sharedPrefService: SharedPrefService,
) : ViewModel() {
    val lazyState = MutableStateFlow(SharedPrefUiState())

    /**
     * WhileSubscribed keeps the upstream alive for 5 s after the last collector leaves, and the
     * maximum replay expiry keeps the last value when it stops.
     */
    val contentState: StateFlow<SharedPrefUiState> =
        lazyState
            .onStart { emit(lazyState.value) }
            .stateIn(
                scope = viewModelScope,
                started = SharingStarted.WhileSubscribed(5000L, Long.MAX_VALUE),
                initialValue = SharedPrefUiState()
            )

    /**
     * The stored quality string is matched against each entry's toString(). applyWithWifi is the
     * inverse of the cellular-only flag, and setApplyQualityWithWifi writes it back inverted.
     */
    init {
        // The screen opens on the stored settings; with no quality stored, on MobileQualityProvider's default.
        lazyState.value = SharedPrefUiState(
            StreamQualityConstraintImpl.entries.firstOrNull { it.toString() == sharedPrefService.readUserStreamQuality() }
                ?: StreamQualityConstraintImpl.MOBILE_AUTO,
            !sharedPrefService.readUseStreamQualityOnlyOnCellular(),
            sharedPrefService.readEnforceWidevineL3(),
        )
    }

    /** Stores [quality] as the user's live quality. */
    fun selectVideoQuality(quality: StreamQualityConstraintImpl) {
        // The state changes before the write is launched, so the UI never waits on storage.
        lazyState.update { it.copy(selectedQuality = quality) }
        viewModelScope.launch(dispatcher) { sharedPrefService.writeUserLiveQuality(quality.toString()) }
    }

    /** Whether the chosen quality also applies on Wi-Fi (else only on cellular). */
    fun setApplyQualityWithWifi(enabled: Boolean) {
        lazyState.update { it.copy(applyWithWifi = enabled) }
        viewModelScope.launch(dispatcher) { sharedPrefService.writeUseStreamQualityOnlyOnCellular(!enabled) }
    }

    /** Whether Widevine L3 is enforced. */
    fun setWidevineEnforced(enabled: Boolean) {
        lazyState.update { it.copy(widevineEnforced = enabled) }
        viewModelScope.launch(dispatcher) { sharedPrefService.writeEnforceWidevineL3(enabled) }
    }
}
