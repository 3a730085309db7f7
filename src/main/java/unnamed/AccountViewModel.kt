/*
 * Exposes the stored login email to the UI as a StateFlow and offers an event stream that replays
 * its latest value. The email is read on the injected dispatcher each time the upstream flow
 * starts.
 */
package unnamed

import net.soldenia.core.repository.UserRepository
import net.soldenia.core.services.SharedPrefService
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class AccountViewModel(
    val scope: CoroutineDispatcher,
    val repository: UserRepository,
    val sharedPrefService: SharedPrefService
) : ViewModel() {
    /**
     * With replay = 1, a collector that subscribes late still receives the most recent event, and
     * so does every new collector.
     */
    val mutableEvents = MutableSharedFlow<Any>(replay = 1)
    val events: SharedFlow<Any> = mutableEvents

    /**
     * A missing email becomes an empty string, the same as the initial value. The read runs again
     * whenever sharing restarts, which happens after subscribers have been gone for more than 5
     * seconds.
     */
    val uiStateSource: StateFlow<String> = flow<String> { emit(withContext(scope) { sharedPrefService.readLoginEmail() ?: "" }) }
        .stateIn(viewModelScope, started = SharingStarted.WhileSubscribed(5000), initialValue = "")
    val uiState: StateFlow<String> = uiStateSource
}
