package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import net.soldenia.core.model.UiPlayerChannelItem
import net.soldenia.core.repository.UserRepository
import net.soldenia.core.services.ChannelEpgService
import net.soldenia.core.services.providers.TimeProvider

/**
 * A player channel list tab: each new [channelState] loads the numbered channels (the user's
 * favourites only, or only those included in the plan, as the tab says) with the program on air,
 * the playing channel marked, into [channels].
 */
class PlayerChannelListViewModel : ViewModel() {
    val channelState = MutableStateFlow<ChannelState?>(null)
    val channels = MutableStateFlow<Pair<List<UiPlayerChannelItem>, Int?>?>(null)

    init {
        viewModelScope.launch {
            channelState.filterNotNull().collectLatest { state ->
                channels.value = withContext(Dispatchers.IO) { load(state) }
            }
        }
    }

    suspend fun load(state: ChannelState): Pair<List<UiPlayerChannelItem>, Int?> {
        var numbered = ChannelEpgService.getNumbersChannels()
        if (state.favoriteChannels) {
            val favorites = UserRepository.getFavoriteChannelIds().toSet()
            numbered = numbered.filter { it.second.id in favorites }
        }
        if (state.includedChannels) {
            numbered = numbered.filter { it.second.isAccessible() }
        }
        val now = TimeProvider.currentTimeMillis
        val items = numbered.map { (number, channel) ->
            val program = ChannelEpgService.getChannelProgramAt(channel.id, time = now)?.second
            UiPlayerChannelItem(
                channel.id,
                program?.title?.let { RawText(it) },
                program?.subtitle?.let { RawText(it) },
                ProgressRingData(program?.start?.let { Date(it * 1000L) }, program?.end?.let { Date(it * 1000L) }, channel.iconLight, ImageSize.H88, channel.color),
                channel.id == state.channelId,
                if (channel.isAccessible()) LockState.UNLOCKED else LockState.LOCKED,
                number,
                channel.name ?: "",
            )
        }
        val selected = state.positionToScrollTo ?: items.indexOfFirst { it.isSelected }.takeIf { it >= 0 }
        return items to selected
    }
}
