/*
 * Builds the show-more grid's state as a StateFlow in the view model's scope. Collection begins
 * with the onStart block. After that, each value on refreshRequests switches to a new load flow
 * from GridLoadBlock, cancelling the previous one. stateIn holds the latest result, starting from
 * DefaultGridState.
 */
package net.soldenia.android.ui.moregrid

import net.soldenia.core.services.providers.LivePlayerSourceUrlProvider
import unnamed.BaseGridViewModel
import unnamed.CoroutineBlock
import unnamed.DefaultGridState
import unnamed.GridDataSource
import unnamed.GridLoadBlock
import unnamed.GridParams
import kotlinx.coroutines.flow.StateFlow as ReadOnlyState
import androidx.lifecycle.SavedStateHandle
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.FlowCollector
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest

class ShowMoreGridViewModel(
    val gridParams: GridParams,
    val gridDataSource: GridDataSource?,
    liveTvPlayerSourceUrlProvider: LivePlayerSourceUrlProvider<*>,
    savedStateHandle: SavedStateHandle,
    val defaultDispatcher: CoroutineDispatcher,
    val ioDispatcher: CoroutineDispatcher,
) : BaseGridViewModel(defaultDispatcher, liveTvPlayerSourceUrlProvider) {

    /**
     * Has no replay buffer, so values emitted while nothing collects it are dropped.
     */
    val refreshRequests: SharedFlow<Any?> = MutableSharedFlow()

    /**
     * Eager sharing runs this chain from construction until viewModelScope is cancelled, whether
     * or not anything observes gridState.
     */
    val gridState: ReadOnlyState<Any?> = (
        (refreshRequests.onStart(CoroutineBlock(this, null, 22.toByte()) as suspend FlowCollector<Any?>.() -> Unit) as Flow<Any?>).flatMapLatest(
            GridLoadBlock(null, this, 9.toByte()) as suspend (Any?) -> Flow<Any?>
        )).stateIn(
        this.viewModelScope,
        // The injector hands in the screen's SavedStateHandle; the state is shared from the start.
        SharingStarted.Eagerly,
        DefaultGridState
    )

    interface ShowMoreGridViewModelFactory {
        // Takes only the grid params; the dispatchers, data source and other constructor values
        // are not passed through it.
        fun create(gridParams: GridParams): ShowMoreGridViewModel
    }
}
