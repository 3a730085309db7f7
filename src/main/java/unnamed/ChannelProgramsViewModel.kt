/*
 * Publishes the channel list as a StateFlow. The service's channels are merged with the selected
 * channel through the accepts filter, then filtered by the search query. A new value from the
 * service flow, the selection, the query or the counter recomputes the list.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import net.soldenia.core.model.ChannelData
import net.soldenia.core.services.ChannelEpgService

open class ChannelProgramsViewModel(
    channelEpgService: ChannelEpgService,
) : ViewModel() {

    val searchQuery = MutableStateFlow("")
    /**
     * Its value is ignored by the combine, so raising it only forces the filtered list to be
     * computed again.
     */
    private val counter = MutableStateFlow(0)
    val selectedChannel = MutableStateFlow<ChannelData?>(null)

    /**
     * Selection, query and counter all start with values, so the list stays null until the service
     * flow first emits.
     */
    val uiState: StateFlow<List<ChannelUiModel>?> = combine(
        combine(
            channelEpgService.getNumbersChannelsProgramsFlow(),
            selectedChannel.asStateFlow(),
        ) { channels, selected ->
            mergeChannelsAndSelection(channels, selected, ::accepts)
        },
        searchQuery.asStateFlow(),
        counter,
    ) { channelList, query, _ ->
        filterChannelsByQuery(channelList, query)
    }.stateIn(
        scope = viewModelScope,
        // Upstream collection stops 5 s after the last subscriber goes away.
        started = SharingStarted.WhileSubscribed(5_000),
        initialValue = null
    )

    /**
     * Passed by reference into mergeChannelsAndSelection, so a subclass override changes which
     * channels are accepted; the default accepts every channel.
     */
    open fun accepts(data: ChannelData): Boolean = true

    fun incrementCounter() {
        counter.update { counter.value + 1 }
    }
}
