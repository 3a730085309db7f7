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

class VodViewModel(
    private val repository: VodRepository,
    private val dispatcher: CoroutineDispatcher,
) : ViewModel() {
    /**
     * The fetch runs again each time sharing restarts. It stays active for 5 s after the last
     * subscriber leaves, and state is Defaults until the first result arrives.
     */
    val state: StateFlow<QueryState<List<VodItem>>> = flow {
        emit(withContext(dispatcher) { repository.getVodItems() })
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(5_000L),
        initialValue = QueryState.Defaults,
    )
}
