package unnamed

import kotlinx.coroutines.CoroutineDispatcher
import java.util.Calendar
import java.util.concurrent.ConcurrentHashMap

import net.soldenia.core.repository.UserRepository
import net.soldenia.core.services.ChannelEpgService
import net.soldenia.core.services.PromoService
import net.soldenia.core.services.providers.LivePlayerSourceUrlProvider
import androidx.compose.runtime.MutableState
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class HomeViewModel(
    private val scope: CoroutineDispatcher,
    private val channelEpgService: ChannelEpgService,
    private val userRepository: UserRepository,
    private val liveSourceUrlProvider: LivePlayerSourceUrlProvider<*>,
    private val promoService: PromoService,
) : ViewModel() {

    // Global loading state
    private val _loadingState = MutableStateFlow(false)
    val loadingState: StateFlow<Boolean> = _loadingState

    // Global event flow
    private val _eventFlow = MutableSharedFlow<HomeManager.HomeEvent>()
    val eventFlow: SharedFlow<HomeManager.HomeEvent> = _eventFlow
    /**
     * This is null until the first event arrives. The shared flow has no replay, so events emitted
     * while nothing collects are lost.
     */
    val latestEvent: StateFlow<HomeManager.HomeEvent?> =
        eventFlow.map { it }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(), null)

    // Global data lazy loaders
    val channelsProvider = lazy { loadChannels() }
    /**
     * Each loader runs only on the first access to its value.
     */
    val programsProvider = lazy { loadPrograms() }
    val recordingsProvider = lazy { HomeDataGetter.loadRecordings(this) }
    val favoritesProvider = lazy { loadFavorites() }
    val remindersProvider = lazy { loadReminders() }
    val replayProvider = lazy { loadReplay() }
    val promoProvider = lazy { loadPromo() }

    // Channel epg loading
    private val channelEpgCache = ConcurrentHashMap<String, SelectChannel>()
    private val channelErrors = mutableMapOf<String, MutableState<List<ContentItem>?>>()
    private val channelLoaders = mutableMapOf<String, ChannelEpgCache>()

    // Date selection
    private val _dateSelectionFlow = MutableStateFlow(DateSelectionConstants.defaultSelection)
    val dateSelectionFlow: StateFlow<DateSelection> = _dateSelectionFlow

    // Current date selection
    private val _currentDateSelectionFlow =
        MutableStateFlow<OffersManager.OffersItem?>(
            OffersManager.OffersItem.toOffersItem(_dateSelectionFlow.value.toCalendar())
        )
    val currentDateSelectionFlow: StateFlow<OffersManager.OffersItem?> = _currentDateSelectionFlow

    private val _dateListeners = ConcurrentHashMap<String, DateListener>()
    private val _updateListeners = ConcurrentHashMap<String, Any>()

    fun updateDate(offersItem: OffersManager.OffersItem) {
        val currentTime = OffersManager.OffersItem.toOffersItem(Calendar.getInstance())
        // A non-default date selection always keeps the given item. Otherwise the item is kept
        // only if it covers the current time; if not, it is replaced by the current time.
        val timeOffers = if (_dateSelectionFlow.value != DateSelectionConstants.defaultSelection || offersItem.covers(
                currentTime
            )
        ) offersItem else currentTime
        _currentDateSelectionFlow.value = timeOffers
        // With a parallelism threshold of 1, listeners may be called concurrently on the common
        // ForkJoin pool, not on the caller's thread.
        _dateListeners.forEachValue(1) {
            if (it is HomeDateListener) it.onDateUpdate()
        }

        viewModelScope.launch {
            // For each cached channel, the loader is invalidated and stored errors are cleared
            // before reloading. One UpdateProgram is emitted per channel, in sequence.
            channelEpgCache.forEach { (channelId, channel) ->
                channelLoaders[channelId]?.invalidate()
                channelErrors[channelId]?.value = null
                isChannelReady(channelId, false, true).let { programs ->
                    _eventFlow.emit(HomeManager.HomeEvent.UpdateProgram(channel, programs))
                }
            }
        }
    }

    private suspend fun isChannelReady(
        channelId: String,
        forceRefresh: Boolean,
        skipErrors: Boolean,
    ): Boolean {
        // Any ErrorItem in the stored list blocks loading unless skipErrors is true.
        val hasErrors = !skipErrors && channelErrors[channelId]?.value?.any {
            it is ErrorItem
        } == true
        // Returns false when there is no loader or the loader yields null.
        return if (hasErrors) false else channelLoaders[channelId]?.loadNextPrograms(forceRefresh)?.let { programs ->
            val channelEpg = channelEpgCache[channelId]
            // The program list is applied on the main thread, immediately if already there.
            withContext(Dispatchers.Main.immediate) {
                channelEpg?.setProgramList(programs)
            }
            true
        } ?: false
    }
}
