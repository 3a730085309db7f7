/*
 * Holds the state behind the home screen and the programme guide: lazily built flows for channels,
 * programmes, favourites, reminders, replay tiles and promos, plus the selected date and time
 * slot. Each guide row is kept as a SelectChannel in channelEpgCache with a ChannelEpgCache loader
 * in channelLoaders; loadPrograms registers both, and isChannelReady fetches the next programmes
 * and sets them on the row on the main thread. Every date or slot change goes through updateDate,
 * which tells the date listeners, then reloads each registered channel and emits one UpdateProgram
 * event per channel. An ApiException from a channel load becomes an ErrorItem for that channel;
 * from reload or the playback lookup it becomes an ErrorEvent.
 */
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
import android.content.Context
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import net.soldenia.core.model.ChannelData
import net.soldenia.core.model.ProgramData
import net.soldenia.core.model.PlayerSourceUrl
import net.soldenia.core.repository.ApiException
import net.soldenia.core.repository.ReplayRepository
import net.soldenia.core.repository.model.ReplayHomeItem

/**
 * scope is a dispatcher, not a scope: reload and onChannelClick switch to it for their service
 * calls.
 */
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
    val latestEvent: StateFlow<HomeManager.HomeEvent?> =
        eventFlow.map { it }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(), null)

    // Global data lazy loaders
    val channelsProvider = lazy { loadChannels() }
    /**
     * Like channelsProvider, each provider builds its flow only on the first read of value; the
     * WhileSubscribed ones run their upstream only while collected.
     */
    val programsProvider = lazy { loadPrograms() }
    val recordingsProvider = lazy { HomeDataGetter.loadRecordings(this) }
    val favoritesProvider = lazy { loadFavorites() }
    val remindersProvider = lazy { loadReminders() }
    val replayProvider = lazy { loadReplay() }
    val promoProvider = lazy { loadPromo() }

    // Channel epg loading
    private val channelEpgCache = ConcurrentHashMap<String, SelectChannel>()
    /**
     * Per-channel error state: a list holding an ErrorItem after a failed load, null once cleared;
     * isChannelReady refuses to load while it holds an ErrorItem unless told to skip errors.
     */
    private val channelErrors = mutableMapOf<String, MutableState<List<ContentItem>?>>()
    /**
     * One loader per channel id, created on the first loadPrograms for that channel and kept
     * afterwards.
     */
    private val channelLoaders = mutableMapOf<String, ChannelEpgCache>()

    // Date selection
    private val _dateSelectionFlow = MutableStateFlow(DateSelectionConstants.defaultSelection)
    val dateSelectionFlow: StateFlow<DateSelection> = _dateSelectionFlow

    // Current date selection
    private val _currentDateSelectionFlow =
        MutableStateFlow<OffersManager.OffersItem?>(
            OffersManager.OffersItem.toOffersItem(_dateSelectionFlow.value.toCalendar())
        )
    /**
     * Starts as the slot derived from the default date selection; updateDate and onTimeSlotChanged
     * replace it.
     */
    val currentDateSelectionFlow: StateFlow<OffersManager.OffersItem?> = _currentDateSelectionFlow

    private val _dateListeners = ConcurrentHashMap<String, DateListener>()
    private val _updateListeners = ConcurrentHashMap<String, Any>()

    /**
     * The requested slot is kept if the user has moved off the default date or if it covers now;
     * otherwise the slot for now is used. E.g. on the default day, asking for a slot that has
     * already ended yields the current-time slot instead.
     */
    fun updateDate(offersItem: OffersManager.OffersItem) {
        val currentTime = OffersManager.OffersItem.toOffersItem(Calendar.getInstance())
        val timeOffers = if (_dateSelectionFlow.value != DateSelectionConstants.defaultSelection || offersItem.covers(
                currentTime
            )
        ) offersItem else currentTime
        _currentDateSelectionFlow.value = timeOffers
        // With a parallelism threshold of 1 the map may run this on common-pool threads in
        // parallel, so onDateUpdate need not run on the caller's thread.
        _dateListeners.forEachValue(1) {
            if (it is HomeDateListener) it.onDateUpdate()
        }

        viewModelScope.launch {
            // Each registered channel has its loader invalidated and its error cleared before
            // reloading, so the load restarts from the new slot.
            channelEpgCache.forEach { (channelId, channel) ->
                channelLoaders[channelId]?.invalidate()
                channelErrors[channelId]?.value = null
                val programs = try {
                    isChannelReady(channelId, false, true)
                } catch (e: ApiException) {
                    channelLoaders[channelId]?.invalidate()
                    channelErrors.getOrPut(channelId) { mutableStateOf(null) }.value = listOf(ErrorItem(channelId, e.message))
                    false
                }
                // One UpdateProgram per channel, loaded or not; the channels are refreshed one
                // after another in this single coroutine.
                _eventFlow.emit(HomeManager.HomeEvent.UpdateProgram(channel, programs))
            }
        }
    }

    /**
     * True only when the loader produced a programme list and it was set on the row; false when
     * the channel holds an error (unless skipErrors), has no loader yet, or the loader returned
     * null. An ApiException from the loader reaches the caller.
     */
    private suspend fun isChannelReady(
        channelId: String,
        forceRefresh: Boolean,
        skipErrors: Boolean,
    ): Boolean {
        val hasErrors = !skipErrors && channelErrors[channelId]?.value?.any {
            it is ErrorItem
        } == true
        return if (hasErrors) false else channelLoaders[channelId]?.loadNextPrograms(forceRefresh)?.let { programs ->
            val channelEpg = channelEpgCache[channelId]
            // Main.immediate runs setProgramList on the main thread without a redispatch when
            // already there.
            withContext(Dispatchers.Main.immediate) {
                channelEpg?.setProgramList(programs)
            }
            true
        } ?: false
    }

    // The guide (EpgActivity)
    /** The days the date selector offers. */
    val dates: StateFlow<List<DateSelection>> = MutableStateFlow(DateSelectionConstants.selectableDates())
    /**
     * Aliases for the guide screen over the same flows as above.
     */
    val selectedDate: StateFlow<DateSelection> get() = dateSelectionFlow
    val selectedTimeSlot: StateFlow<OffersManager.OffersItem?> get() = currentDateSelectionFlow
    val isLoading: StateFlow<Boolean> get() = loadingState

    private val _favoritesOnly = MutableStateFlow(false)
    /** Whether the guide shows the favourite channels only. */
    val favoritesOnly: StateFlow<Boolean> = _favoritesOnly

    /** The guide's channels (favourites only if so chosen); null until the first load. */
    @Suppress("UNCHECKED_CAST")
    val channels: StateFlow<List<SelectChannel>?> by lazy {
        // With the filter off the full list passes unchanged, and it stays null until reload fills
        // allChannels; reading channels also starts the favourites fetch.
        combine(
            channelsProvider.value,
            _favoritesOnly,
            favoritesProvider.value,
        ) { all, onlyFavorites, favorites ->
            if (all == null || !onlyFavorites) all else all.filter { it.id in favorites }
        }.stateIn(viewModelScope, SharingStarted.Eagerly, null)
    }

    /**
     * The one-slot buffer lets tryEmit succeed while a collector is busy; a further request while
     * the buffer is full is dropped.
     */
    private val _scrollEvents = MutableSharedFlow<OffersManager.OffersItem>(extraBufferCapacity = 1)
    /** The time slots the guide is asked to scroll to. */
    val scrollEvents: Flow<OffersManager.OffersItem> = _scrollEvents

    /**
     * Filled by reload, which reuses the SelectChannel already in channelEpgCache for a channel so
     * its loaded programmes survive the reload.
     */
    private val allChannels = MutableStateFlow<List<SelectChannel>?>(null)

    /** Loads the channels (with their local numbers) into the guide. */
    private fun loadChannels(): StateFlow<List<SelectChannel>?> {
        // Each build of the channels flow starts one reload without a context, so the guide is
        // listed but not fetched again.
        reload()
        return allChannels
    }

    /** Reloads the channels; with a [context], the guide data is fetched again first. */
    fun reload(context: Context? = null) {
        viewModelScope.launch {
            _loadingState.value = true
            try {
                withContext(scope) {
                    if (context != null) channelEpgService.fetch(context)
                    allChannels.value = channelEpgService.getNumbersChannels().map { (number, channel) ->
                        channelEpgCache[channel.id] ?: SelectChannel(number, channel)
                    }
                }
            } catch (e: ApiException) {
                _eventFlow.emit(HomeManager.HomeEvent.ErrorEvent(e.message))
            } finally {
                // The loading flag is cleared whether the load succeeded or threw.
                _loadingState.value = false
            }
        }
    }

    /** Every channel with its numbers and programmes, while collected. */
    private fun loadPrograms(): StateFlow<List<Triple<Int, ChannelData, List<ProgramData>?>>?> =
        channelEpgService.getNumbersChannelsProgramsFlow()
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), null)

    /** The favourite channels' ids, fetched while collected. */
    private fun loadFavorites(): StateFlow<List<String>> =
        flow {
            // A failed favourites request yields an empty list, so favourites-only mode then shows
            // no channel.
            emit(try { userRepository.getFavoriteChannelIds() } catch (e: ApiException) { emptyList() })
        }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(), emptyList())

    /** The programmes the user set a reminder on (none until one is set). */
    private fun loadReminders(): MutableStateFlow<List<ProgramData>> = MutableStateFlow(emptyList())

    /** The replay home tiles, fetched while collected. */
    private fun loadReplay(): StateFlow<List<ReplayHomeItem>?> =
        flow { emit(ReplayRepository.getHomeTiles()) }
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), null)

    /** The ids of the channels whose promo starts, at each promo tick. */
    private fun loadPromo(): SharedFlow<List<String>> = promoService.nextPromoTick

    /** Loads the programmes of [channel] for the selected slot of [date]. */
    fun loadPrograms(channel: SelectChannel, date: DateSelection) {
        val channelId = channel.id
        // The row is registered even if it is already loaded, so updateDate reloads it later.
        channelEpgCache[channelId] = channel
        val loader = channelLoaders.getOrPut(channelId) {
            // The lambda reads the selected slot each time the loader asks, falling back to the
            // slot of date, so a loader made for one day follows later date changes.
            ChannelEpgCache(channelId, channelEpgService) {
                (currentDateSelectionFlow.value ?: OffersManager.OffersItem.toOffersItem(date.toCalendar())).start
            }
        }
        // A row that already holds programmes is not fetched again here; updateDate refreshes it.
        if (channel.programList != null) return
        viewModelScope.launch {
            val loaded = try {
                // Unlike updateDate this does not skip errors: a channel whose last load failed
                // stays unloaded and reports false.
                isChannelReady(channelId, false, false)
            } catch (e: ApiException) {
                loader.invalidate()
                channelErrors.getOrPut(channelId) { mutableStateOf(null) }.value = listOf(ErrorItem(channelId, e.message))
                false
            }
            _eventFlow.emit(HomeManager.HomeEvent.UpdateProgram(channel, loaded))
        }
    }

    fun selectDate(date: DateSelection) {
        // The scroll event goes out after updateDate has set the new slot.
        _dateSelectionFlow.value = date
        val slot = OffersManager.OffersItem.toOffersItem(date.toCalendar())
        updateDate(slot)
        _scrollEvents.tryEmit(slot)
    }

    fun selectTimeSlot(slot: OffersManager.OffersItem) {
        // If the default selection has slotPicked false, the copy differs from it, so updateDate
        // keeps the picked slot even when it does not cover now.
        _dateSelectionFlow.value = _dateSelectionFlow.value.copy(slotPicked = true)
        updateDate(slot)
        _scrollEvents.tryEmit(slot)
    }

    fun onCalendarDaySelected(day: Calendar) {
        selectDate(DateSelection.of(day))
    }

    /** The grid was scrolled into [slot]: it becomes the selected slot, nothing is reloaded. */
    fun onTimeSlotChanged(slot: OffersManager.OffersItem) {
        // Only the slot changes: no listener, reload or scroll event follows.
        if (_currentDateSelectionFlow.value != slot) _currentDateSelectionFlow.value = slot
    }

    /** Back to today and now; once loaded, the grid scrolls to the current time. */
    fun onNowSelected(
        channels: List<SelectChannel>,
        isLoading: Boolean,
        timelineState: LazyListState,
        channelListState: LazyListState,
        gridState: EpgGridState,
    ) {
        // Read before the reset: the timeline returns to its first item only when another day had
        // been selected.
        val changedDay = _dateSelectionFlow.value != DateSelectionConstants.defaultSelection
        _dateSelectionFlow.value = DateSelectionConstants.defaultSelection
        updateDate(OffersManager.OffersItem.toOffersItem(Calendar.getInstance()))
        // The date is reset even while loading or with no channels; only the scrolling is skipped
        // then.
        if (isLoading || channels.isEmpty()) return
        viewModelScope.launch {
            // requests: no list lays these states out (a scroll of them would wait for a first layout)
            if (changedDay) timelineState.requestScrollToItem(0)
            gridState.scrollToCurrentTime()
            // The channel column is aligned to the grid's first visible row once the grid has
            // scrolled.
            channelListState.requestScrollToItem(gridState.listState.firstVisibleItemIndex)
        }
    }

    /** Opens [program]'s program screen. */
    fun onProgramClick(program: ProgramData) {
        viewModelScope.launch { _eventFlow.emit(HomeManager.HomeEvent.OpenProgramEvent(program.diffusionId, program.channelId)) }
    }

    /** A long press opens the program screen as a tap does. */
    fun onProgramLongClick(program: ProgramData) {
        viewModelScope.launch { _eventFlow.emit(HomeManager.HomeEvent.OpenProgramEvent(program.diffusionId, program.channelId)) }
    }

    /** Plays [channel]: its live source is looked up, then handed on as an OpenChannelEvent. */
    fun onChannelClick(channel: SelectChannel) {
        viewModelScope.launch {
            try {
                val source = withContext(scope) {
                    liveSourceUrlProvider.getLivePlayerSourceUrl(channel.channel, channel.number)
                }
                // When the helper gives no target, no event is emitted; only an ApiException
                // becomes an ErrorEvent.
                val target = PlaybackHelper.toUnifiedSource(source as PlayerSourceUrl?)
                if (target != null) _eventFlow.emit(HomeManager.HomeEvent.OpenChannelEvent(channel.channel, target, channel.number))
            } catch (e: ApiException) {
                _eventFlow.emit(HomeManager.HomeEvent.ErrorEvent(e.message))
            }
        }
    }

    /** The guide has no channel options: a long press on a channel does nothing. */
    fun onChannelLongClick(channel: SelectChannel) {
        viewModelScope.launch { _eventFlow.emit(HomeManager.HomeEvent.IdleEvent) }
    }

    /** Rows [first]..[last] are on screen: their programmes are loaded for the selected date. */
    fun onVisibleRangeChanged(first: Int, last: Int) {
        // Nothing loads before the channel list exists; the range is clamped to the list end and
        // negative indices are skipped, e.g. first=-2, last=10 with 5 channels loads rows 0 to 4.
        val list = channels.value ?: return
        for (index in first..minOf(last, list.size - 1)) {
            if (index >= 0) loadPrograms(list[index], _dateSelectionFlow.value)
        }
    }

    fun toggleFavoritesOnly() {
        _favoritesOnly.value = !_favoritesOnly.value
    }
}
