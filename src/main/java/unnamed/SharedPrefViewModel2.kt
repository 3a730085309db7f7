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

class SharedPrefViewModel2(
    val dispatcher: CoroutineDispatcher,
    val sharedPrefService: SharedPrefService,
) : ViewModel() {
    val lazyState = MutableStateFlow(SharedPrefUiState())

    /**
     * The upstream stays active for 5000 ms after the last subscriber leaves, and the replayed
     * value never expires.
     */
    val contentState: StateFlow<SharedPrefUiState> =
        lazyState
            .onStart { emit(lazyState.value) }
            .stateIn(
                scope = viewModelScope,
                started = SharingStarted.WhileSubscribed(5000L, Long.MAX_VALUE),
                initialValue = SharedPrefUiState()
            )
}
