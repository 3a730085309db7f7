/*
 * Exposes the preference service's data as a StateFlow that starts as an empty list and keeps
 * collecting for five seconds after its last subscriber leaves.
 */
package unnamed

import androidx.compose.runtime.derivedStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.stateIn
import net.soldenia.core.services.SharedPrefService

class SharedPrefViewModel(val prefService: SharedPrefService) : ViewModel() {
    val stateHolder = derivedStateOf { null }

    val state = flow {
        emitAll(prefService.data)
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), emptyList())
}
