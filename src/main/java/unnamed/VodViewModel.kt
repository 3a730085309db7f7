package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.withContext
import net.soldenia.core.repository.VodRepository
import net.soldenia.core.repository.model.VodItem

class VodViewModel(
    val repository: VodRepository,
    private val dispatcher: CoroutineDispatcher,
) : ViewModel() {
    /**
     * The fetch runs again each time sharing restarts. It stays active for 5 s after the last
     * subscriber leaves, and state is LoadingState until the first result arrives.
     */
    val state: StateFlow<UiStateBase> = flow {
        emit(LoadedState(withContext(dispatcher) { repository.getVodHomeAdult().orEmpty() }))
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(5_000L),
        initialValue = LoadingState,
    )
}
