/*
 * Holds the state of a favourite-channel editing screen. load fetches the saved favourite ids and
 * the numbered channels on the IO dispatcher, toggle changes the working selection and the checked
 * flag of the matching item, and save posts the selection and, on success, makes it the new saved
 * list. Two combined flows derive what the view observes: channelListState filters the loaded
 * channels by searchQuery, and uiState enables validation whenever the selection differs from the
 * saved list. Both derived flows stay active for 5 seconds after their last subscriber leaves.
 */
package net.soldenia.android.ui.main.home.live.favorite

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

import unnamed.UiChannel as ChannelItem
import unnamed.ChannelListMessage
import unnamed.ErrorState2
import unnamed.LockState
import unnamed.mapApiErrorToMessage
import unnamed.LoadedState
import unnamed.LoadingState
import unnamed.UiStateBase

import net.soldenia.core.repository.ApiException
import net.soldenia.core.repository.UserRepository
import net.soldenia.core.repository.di.Dispatcher
import net.soldenia.core.repository.di.OqeeDispatchers
import net.soldenia.core.services.ChannelEpgService

import unnamed.noNormalized

@HiltViewModel
class FavoriteChannelListEditViewModel @Inject constructor(
    @Dispatcher(oqeeDispatcher = OqeeDispatchers.DEFAULT) private val defaultDispatcher: CoroutineDispatcher,
    @Dispatcher(oqeeDispatcher = OqeeDispatchers.IO) private val ioDispatcher: CoroutineDispatcher,
    private val channelEpgService: ChannelEpgService,
    private val userRepository: UserRepository,
) : ViewModel() {

    /**
     * The query is compared as typed; only the channel names are normalised before matching.
     */
    val searchQuery = MutableStateFlow("")
    /**
     * Holds the full, unfiltered list that toggle edits; channelListState derives the filtered
     * view from it.
     */
    private val channelsResult = MutableStateFlow<UiStateBase>(LoadingState)
    val channelListState = combine(searchQuery.asStateFlow(), channelsResult.asStateFlow()) { query, state ->
        if (state is LoadedState<*>) {
            // matches the accent-free name ignoring case, or the channel number
            @Suppress("UNCHECKED_CAST") val channels = state.data as List<ChannelItem>
            // An empty query returns the whole list. Example: the query "2" keeps a channel
            // numbered "12" even when its name has no 2 in it.
            val filteredList = if (query.isEmpty()) channels else channels.filter { channel ->
                channel.name?.noNormalized()?.contains(query, ignoreCase = true) == true
                        || channel.number.contains(query)
            }
            // Loading and error states pass through unfiltered.
            LoadedState(filteredList)
        } else state
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), LoadingState)

    /**
     * The last list known to be stored; selectedChannelIds is the working copy compared with it.
     */
    val savedChannelIds = MutableStateFlow<List<String>>(emptyList())
    /**
     * Comparison is list equality, so order counts: with saved [a, b], unchecking and rechecking a
     * gives [b, a], which still enables validation.
     */
    val selectedChannelIds = MutableStateFlow<List<String>>(emptyList())
    val channelListMessage = MutableStateFlow<ChannelListMessage>(ChannelListMessage.None)

    val uiState = combine(
        savedChannelIds.asStateFlow(),
        selectedChannelIds.asStateFlow(),
        channelListMessage.asStateFlow(),
    ) { saved, selected, message ->
        // validation is enabled once the selection differs from the saved list
        UiState(
            isValidateButtonEnabled = saved != selected,
            savedChannelListMessage = message,
        )
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), UiState(
        isValidateButtonEnabled = false,
        savedChannelListMessage = ChannelListMessage.None,
    ))

    init {
        load()
    }

    /** Loads the numbered channels, each checked when it is a favourite; the saved favourites start as the selection. */
    fun load() {
        viewModelScope.launch(ioDispatcher) {
            // Only an ApiException is mapped to an error state. The ids are set before the channel
            // call, so a failure there still leaves the saved list and the selection filled.
            channelsResult.value = try {
                val ids = userRepository.getFavoriteChannelIds()
                savedChannelIds.value = ids
                selectedChannelIds.value = ids
                // Each (number, channel) pair becomes an item with the number as text, empty text
                // for a missing name or icon, checked when its id is a favourite, and locked
                // according to its access.
                LoadedState(channelEpgService.getNumbersChannels().map { (number, channel) ->
                    ChannelItem(channel.id, channel.name.orEmpty(), number.toString(), channel.iconLight.orEmpty(), null, true,
                        channel.id in ids, if (channel.access.isLocked()) LockState.LOCKED else LockState.UNLOCKED)
                })
            } catch (e: ApiException) {
                ErrorState2(e.mapApiErrorToMessage())
            }
        }
    }

    /** Checks or unchecks [channel] in the selection; nothing is saved before [save]. */
    fun toggle(channel: ChannelItem) {
        val selected = selectedChannelIds.value
        // A present id is removed; an absent id is appended at the end.
        selectedChannelIds.value = if (channel.id in selected) selected - channel.id else selected + channel.id
        (channelsResult.value as? LoadedState<*>)?.let { state ->
            @Suppress("UNCHECKED_CAST") val channels = state.data as List<ChannelItem>
            // Only the item with the same id is replaced, with its checked flag flipped. If the
            // list is not loaded yet, only the selection changes.
            channelsResult.value = LoadedState(channels.map { if (it.id == channel.id) ChannelItem.copy(it, !it.isChecked, null, 0x100) else it })
        }
    }

    /** Saves the selection as the favourite channels; once saved, it is what the selection is compared with. */
    fun save() {
        // The selection is read before launching, so toggles made during the request do not change
        // what gets marked as saved.
        val ids = selectedChannelIds.value
        viewModelScope.launch(ioDispatcher) {
            // a failed save keeps the selection, so validation stays enabled for another try
            val saved = try { userRepository.postFavoriteChannelIds(ids) } catch (e: ApiException) { false }
            if (saved) savedChannelIds.value = ids
        }
    }

    /**
     * Snapshot for the view: whether validation is possible and the message to show.
     */
    data class UiState(
        val isValidateButtonEnabled: Boolean,
        val savedChannelListMessage: ChannelListMessage,
    )
}
