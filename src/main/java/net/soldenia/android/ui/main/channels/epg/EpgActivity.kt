/*
 * Hosts the programme guide as a Compose screen in a Hilt-injected activity. EpgScreen reads its
 * dates, channels, selection and loading flags from HomeViewModel as state, and sends every user
 * action back to it through callbacks. Scroll requests travel the other way. The view model's
 * scroll events are collected through ScrollEventsEffect while the activity is started, and guide
 * events reach the channel list through ScrollToRow. The timeline, channel list and grid scroll
 * states are created together so that these paths and the Now action can move them in step.
 */
package net.soldenia.android.ui.main.channels.epg

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.Flow
import net.soldenia.androidmobile.R
import unnamed.AppTheme
import unnamed.BaseNavigationActivity
import unnamed.EmptyEpgView
import unnamed.EpgDateSelector
import unnamed.EpgGrid
import unnamed.EpgGridState
import unnamed.EpgHeaderActions
import unnamed.EpgLoadingPlaceholder
import unnamed.HomeViewModel
import unnamed.LoadingIndicator
import unnamed.LoadingStyle
import unnamed.LocalAppTypography
import unnamed.OnScreenResumed
import unnamed.ProgramCoroutine
import unnamed.HomeManager
import kotlinx.coroutines.flow.filterNot
import kotlinx.coroutines.CoroutineScope
import unnamed.ScreenHeader
import unnamed.rememberEpgGridState
import unnamed.rememberEpgListState

@AndroidEntryPoint
class EpgActivity :
    BaseNavigationActivity() {

    /**
     * Chooses among three bodies: nothing while channels is null, the empty view, or the header
     * and date selector followed by either the placeholder or the grid. The loading indicator is
     * drawn independently of that choice.
     */
    @Composable
    fun EpgScreen(homeViewModel: HomeViewModel = hiltViewModel()) {
        val dates by homeViewModel.dates.collectAsState()
        val channels by homeViewModel.channels.collectAsState()
        val selectedDate by homeViewModel.selectedDate.collectAsState()
        val selectedTimeSlot by homeViewModel.selectedTimeSlot.collectAsState()
        val isLoading by homeViewModel.isLoading.collectAsState()
        // The loading indicator is only shown once the date selector callback has fired
        var hasSelectedDate by remember { mutableStateOf(false) }
        if (hasSelectedDate && isLoading) {
            LoadingIndicator(LoadingStyle.Default, null)
        }
        val timelineState = rememberEpgListState(0)
        val channelListState = rememberEpgListState(0)
        // The grid state is remembered with the loading flag and starts at the channel list's
        // first visible row, so both open on the same row.
        val gridState = rememberEpgGridState(isLoading, initialIndex = channelListState.firstVisibleItemIndex)
        OnScreenResumed(false) {
            gridState.scrollToCurrentTime()
        }
        // The guide's events (a programme or a channel picked) are handled by ProgramCoroutine case 24 while the screen shows;
        // the grid's own updates (UpdateProgram) are not its to handle.
        LaunchedEffect(homeViewModel) {
            // The value ProgramCoroutine returns is cast to a suspend lambda with a CoroutineScope
            // receiver and invoked with the effect's own scope. It therefore runs until the effect
            // leaves composition or a different view model is passed.
            @Suppress("UNCHECKED_CAST")
            (ProgramCoroutine(homeViewModel.eventFlow.filterNot { it is HomeManager.HomeEvent.UpdateProgram }, this@EpgActivity, ScrollToRow(channelListState), null, 25)
                as suspend CoroutineScope.() -> Unit)(this)
        }
        // Each scroll event moves the grid and the channel list together, so channel names stay
        // aligned with their programme rows.
        ScrollEventsEffect(homeViewModel.scrollEvents, gridState) { event ->
            gridState.scrollTo(event, channelListState)
        }
        // Copied to a plain local because a delegated property cannot be smart-cast; below this
        // check channelList is non-null.
        val channelList = channels
        if (channelList != null) {
            // An empty list shows the retry view only when nothing is loading. An empty list while
            // loading falls through to the header and the placeholder further down.
            if (channelList.isEmpty() && !isLoading) {
                EmptyEpgView(Modifier.fillMaxSize(), onRetry = { homeViewModel.reload() })
            } else {
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .windowInsetsPadding(WindowInsets.systemBars)
                ) {
                    ScreenHeader(
                        actions = { EpgHeaderActions(homeViewModel) },
                        title = stringResource(R.string.epg),
                        textStyle = LocalAppTypography.current.titleStyle,
                        contentPadding = PaddingValues(end = 16.dp)
                    )
                    // The Now callback hands over the list, the loading flag and all three scroll
                    // states as they stand at this composition.
                    EpgDateSelector(
                        selectedDate = selectedDate,
                        selectedTimeSlot = selectedTimeSlot,
                        onDayClick = { homeViewModel.selectDate(it) },
                        onTimeSlotClick = { homeViewModel.selectTimeSlot(it) },
                        onCalendarDaySelected = { homeViewModel.onCalendarDaySelected(it) },
                        dates = dates,
                        isLoading = isLoading,
                        onNowClick = {
                            homeViewModel.onNowSelected(
                                channelList,
                                isLoading,
                                timelineState,
                                channelListState,
                                gridState
                            )
                        },
                        onDateSelected = { hasSelectedDate = true }
                    )
                    // This point is reached with a non-empty list or while loading. The grid
                    // therefore keeps showing existing rows during a reload, and the placeholder
                    // appears only when loading with no rows yet.
                    if (isLoading && channelList.isEmpty()) {
                        EpgLoadingPlaceholder(
                            Modifier.padding(top = 77.dp),
                            onClick = { homeViewModel.reload(this@EpgActivity) }
                        )
                    } else {
                        EpgGrid(
                            modifier = Modifier.fillMaxSize(),
                            selectedDate = selectedDate,
                            selectedTimeSlot = selectedTimeSlot,
                            channels = channelList,
                            gridState = gridState,
                            onTimeSlotChange = { homeViewModel.onTimeSlotChanged(it) },
                            loadPrograms = { channel, date -> homeViewModel.loadPrograms(channel, date) },
                            onProgramClick = { homeViewModel.onProgramClick(it) },
                            onProgramLongClick = { homeViewModel.onProgramLongClick(it) },
                            onChannelClick = { homeViewModel.onChannelClick(it) },
                            onChannelLongClick = { homeViewModel.onChannelLongClick(it) },
                            onVisibleRangeChange = { first, last -> homeViewModel.onVisibleRangeChanged(first, last) }
                        )
                    }
                }
            }
        }
    }

    /**
     * Collects events only while the activity is at least started. repeatOnLifecycle cancels
     * collection when the activity stops and starts a new collect when it returns, and a new
     * gridState restarts the whole effect.
     */
    @Composable
    fun <T> ScrollEventsEffect(
        events: Flow<T>,
        gridState: EpgGridState,
        onEvent: suspend (T) -> Unit
    ) {
        LaunchedEffect(gridState) {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                events.collect { onEvent(it) }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Called before setContent so the content draws behind the system bars, which the Column
        // offsets with systemBars insets.
        enableEdgeToEdge()
        // Given to AppTheme as its back navigation, which ends this activity.
        val closeScreen: () -> Unit = { finish() }
        setContent {
            AppTheme(onNavigateBack = closeScreen) {
                EpgScreen()
            }
        }
    }
}

/** The guide's scroll to a channel row (ProgramCoroutine case 24's ScrollToEvent): the channel list moves there. */
private class ScrollToRow(private val list: androidx.compose.foundation.lazy.LazyListState) : suspend (Int) -> Unit {
    /**
     * scrollToItem jumps to the index immediately, without animation.
     */
    override suspend fun invoke(index: Int) = list.scrollToItem(index)
}
