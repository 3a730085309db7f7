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

import model.ChannelItem
import model.ChannelListMessage
import model.DataState

import net.soldenia.core.repository.UserRepository
import net.soldenia.core.repository.di.Dispatcher
import net.soldenia.core.repository.di.OqeeDispatchers
import net.soldenia.core.services.ChannelEpgService

import util.noNormalized

@HiltViewModel
class FavoriteChannelListEditViewModel @Inject constructor(
    @Dispatcher(oqeeDispatcher = OqeeDispatchers.DEFAULT) private val defaultDispatcher: CoroutineDispatcher,
    @Dispatcher(oqeeDispatcher = OqeeDispatchers.IO) private val ioDispatcher: CoroutineDispatcher,
    private val channelEpgService: ChannelEpgService,
    private val userRepository: UserRepository,
) : ViewModel() {

    val searchQuery = MutableStateFlow("")
    private val channelsResult = MutableStateFlow<DataState<List<ChannelItem>>>(DataState.Initial)
    /**
     * The list is re-filtered whenever either the query or the loaded list changes. States other
     * than Success pass through unchanged, so loading and error states are never filtered.
     */
    val channelListState = combine(searchQuery.asStateFlow(), channelsResult.asStateFlow()) { query, state ->
        if (state is DataState.Success) {
            // matches the accent-free name ignoring case, or the channel number
            val filteredList = if (query.isEmpty()) state.data else state.data.filter { channel ->
                channel.name?.noNormalized()?.contains(query, ignoreCase = true) == true
                        || channel.number.contains(query)
            }
            DataState.Success(filteredList)
        } else state
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), DataState.Initial)

    val savedChannelIds = MutableStateFlow<List<String>>(emptyList())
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

    data class UiState(
        val isValidateButtonEnabled: Boolean,
        val savedChannelListMessage: ChannelListMessage,
    )
}
