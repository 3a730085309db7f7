/*
 * Keeps a replaying event stream and a list state for a polling screen. The state is shared in
 * viewModelScope while it has subscribers.
 */
package unnamed

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.stateIn
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import net.soldenia.core.repository.UserRepository

class PollingViewModel(
    private val dispatcher: CoroutineDispatcher,
    val userRepository: UserRepository,
) : ViewModel() {
    // Replays the latest event to new subscribers
    private val mutableEvents = MutableSharedFlow<Any>(replay = 1)
    /**
     * A read-only view, so only this class can emit.
     */
    val events: SharedFlow<Any> = mutableEvents

    /**
     * Collection starts with the first subscriber and stops five seconds after the last one
     * leaves; until a value arrives, readers see an empty list.
     */
    val state: StateFlow<List<Any>> = flow<List<Any>> {
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(5_000),
        initialValue = emptyList(),
    )
}
