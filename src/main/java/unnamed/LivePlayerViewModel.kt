/*
 * Holds a live player screen's channel list and grid scroll state on top of BaseViewModel, which
 * receives the coroutine context and URL provider.
 */
package unnamed

import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.WhileSubscribed
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.stateIn
import java.util.ArrayList

import net.soldenia.core.services.providers.LivePlayerSourceUrlProvider
import kotlin.coroutines.CoroutineContext
import kotlin.time.Duration.Companion.seconds

@OptIn(ExperimentalCoroutinesApi::class)
class LivePlayerViewModel constructor(
    context: CoroutineContext,
    urlProvider: LivePlayerSourceUrlProvider<*>,
) : BaseViewModel(context, urlProvider) {

    val channelsFlow = MutableStateFlow(ArrayList<Any>())

    /**
     * Each new list is copied into a read-only List for collectors. The flow starts as null and
     * stays shared for five seconds after the last collector leaves. A MutableStateFlow only emits
     * a value unequal to its current one, so changing the same ArrayList in place emits nothing.
     */
    val channels: StateFlow<Any?> = channelsFlow
        .mapLatest { it.toList() }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5.seconds), null)

    /**
     * Compose state starting from a new LazyGridState() (the grid's scroll position). Reads in
     * composition recompose when it is replaced.
     */
    val playerState: MutableState<LazyGridState> = mutableStateOf(LazyGridState())
}
