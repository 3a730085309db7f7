package unnamed

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.distinctUntilChanged
import net.soldenia.androidmobile.R
import net.soldenia.core.model.ProgramData
import java.text.DateFormat
import java.util.Calendar
import java.util.Date

// The guide's composables (EpgActivity): a date selector (a row of day chips, the day's four
// six-hour slots, now and a calendar), and the grid: a LazyColumn of channels, each with a LazyRow
// of its programmes.

/** A list state for the guide's lists, starting at [initialIndex]. */
@Composable
fun rememberEpgListState(initialIndex: Int): LazyListState = rememberLazyListState(initialIndex)

/** The grid's state, made again when [key] changes, starting at the channel row [initialIndex]. */
@Composable
fun rememberEpgGridState(key: Any?, initialIndex: Int = 0): EpgGridState =
    remember(key) { EpgGridState(LazyListState(initialIndex)) }

/** The grid's scroll: the channel list and each channel's programme row. */
class EpgGridState(val listState: LazyListState) {
    private val rows = HashMap<String, Pair<LazyListState, List<ProgramData>>>()

    internal fun register(channelId: String, rowState: LazyListState, programs: List<ProgramData>) {
        rows[channelId] = rowState to programs
    }

    /** The time the rows were last moved to: a row whose programmes load later moves there too. */
    private var time: Long? = null

    /** Scrolls every programme row to the programme airing at [timeMillis]. */
    suspend fun scrollToTime(timeMillis: Long) {
        time = timeMillis
        for ((rowState, programs) in rows.values.toList()) scrollRow(rowState, programs)
    }

    /**
     * Scrolls [rowState] to the programme of [programs] airing at the time the rows were last moved to; programmes that
     * start after it, or whose first ended by the start of its slot, are another slot's (the row moves once its own are
     * loaded; the slot before's may end with the one airing then, which the row, at its end, cannot bring first).
     */
    internal suspend fun scrollRow(rowState: LazyListState, programs: List<ProgramData>) {
        val seconds = (time ?: return) / 1000
        val slot = OffersManager.OffersItem.toOffersItem(Calendar.getInstance().apply { timeInMillis = seconds * 1000 })
        val index = programs.indexOfFirst { (it.end ?: 0L) > seconds }
        if (index >= 0 && (programs[0].start ?: 0L) <= seconds && (programs[0].end ?: 0L) > slot.start / 1000) rowState.scrollToItem(index)
    }

    suspend fun scrollToCurrentTime() {
        scrollToTime(System.currentTimeMillis())
    }

    /**
     * Scrolls the rows to the start of [slot] and [channelListState] to the grid's first row (a request: no list lays
     * that state out, and a scroll of it would wait for its first layout, holding up the next scroll events).
     */
    suspend fun scrollTo(slot: OffersManager.OffersItem, channelListState: LazyListState) {
        scrollToTime(slot.start)
        channelListState.requestScrollToItem(listState.firstVisibleItemIndex)
    }
}

/** Runs [action] each time the screen is resumed (from the second time on if [skipFirst]). */
@Composable
fun OnScreenResumed(skipFirst: Boolean, action: suspend () -> Unit) {
    val lifecycleOwner = LocalLifecycleOwner.current
    val currentAction by rememberUpdatedState(action)
    LaunchedEffect(lifecycleOwner) {
        var skip = skipFirst
        lifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            if (skip) skip = false else currentAction()
        }
    }
}

/** The guide's header actions: the favourite channels filter. */
@Composable
fun EpgHeaderActions(homeViewModel: HomeViewModel) {
    val favoritesOnly by homeViewModel.favoritesOnly.collectAsState()
    FilterChip(
        selected = favoritesOnly,
        onClick = { homeViewModel.toggleFavoritesOnly() },
        label = { Text(stringResource(R.string.epg_favorite_button_title)) },
    )
}

/** The day chips, the selected day's slots, now and a calendar. */
@Composable
fun EpgDateSelector(
    selectedDate: DateSelection,
    selectedTimeSlot: OffersManager.OffersItem?,
    onDayClick: (DateSelection) -> Unit,
    onTimeSlotClick: (OffersManager.OffersItem) -> Unit,
    onCalendarDaySelected: (Calendar) -> Unit,
    dates: List<DateSelection>,
    isLoading: Boolean,
    onNowClick: () -> Unit,
    onDateSelected: () -> Unit,
) {
    var choosingDay by remember { mutableStateOf(false) }
    val dayFormat = remember { DateFormat.getDateInstance(DateFormat.SHORT) }
    val timeFormat = remember { DateFormat.getTimeInstance(DateFormat.SHORT) }
    Column {
        LazyRow(state = rememberLazyListState(dates.indexOf(selectedDate).coerceAtLeast(0)), horizontalArrangement = Arrangement.spacedBy(8.dp), contentPadding = PaddingValues(horizontal = 16.dp)) {
            items(dates) { date ->
                FilterChip(
                    selected = date.dayOffset == selectedDate.dayOffset,
                    enabled = !isLoading,
                    onClick = { onDateSelected(); onDayClick(date) },
                    label = {
                        Text(
                            when (date.dayOffset) {
                                0 -> stringResource(R.string.today)
                                1 -> stringResource(R.string.tomorrow)
                                else -> dayFormat.format(date.toCalendar().time)
                            }
                        )
                    },
                )
            }
        }
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp), modifier = Modifier.horizontalScroll(rememberScrollState()).padding(horizontal = 16.dp)) {
            FilterChip(selected = false, enabled = !isLoading, onClick = { onDateSelected(); onNowClick() }, label = { Text(stringResource(R.string.now)) })
            OffersManager.OffersItem.slotsOf(selectedDate.toCalendar()).forEach { slot ->
                FilterChip(
                    selected = selectedTimeSlot == slot,
                    enabled = !isLoading,
                    onClick = { onDateSelected(); onTimeSlotClick(slot) },
                    label = { Text(timeFormat.format(Date(slot.start))) },
                )
            }
            TextButton(enabled = !isLoading, onClick = { choosingDay = true }) { Text(stringResource(R.string.epg_bottom_sheet_day_selection_title)) }
        }
    }
    // the guide's day sheet, which the button's title names: today and the twelve days after it
    if (choosingDay) ViewUtils.DaySelectionSheet({ choosingDay = false }, if (selectedDate.dayOffset == 0) TodayDay.INSTANCE else CalendarDay(selectedDate.toCalendar()),
        { day -> onDateSelected(); onCalendarDaySelected((day as? CalendarDay)?.calendar ?: Calendar.getInstance()) }, null, currentComposer, 0)
}

/** Shown while the first channels load; a click retries. */
@Composable
fun EpgLoadingPlaceholder(modifier: Modifier, onClick: () -> Unit) {
    Box(modifier.fillMaxWidth().clickable(onClick = onClick), contentAlignment = Alignment.Center) {
        CircularProgressIndicator()
    }
}

/** No channel to show: a message and a retry button. */
@Composable
fun EmptyEpgView(modifier: Modifier, onRetry: () -> Unit) {
    Column(modifier, verticalArrangement = Arrangement.Center, horizontalAlignment = Alignment.CenterHorizontally) {
        Text(stringResource(R.string.channel_list_empty))
        TextButton(onClick = onRetry) { Text(stringResource(R.string.empty_content_retry)) }
    }
}

/** The guide: a row a channel (number and name, then its programmes of the selected slot). */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun EpgGrid(
    modifier: Modifier,
    selectedDate: DateSelection,
    selectedTimeSlot: OffersManager.OffersItem?,
    channels: List<SelectChannel>,
    gridState: EpgGridState,
    onTimeSlotChange: (OffersManager.OffersItem) -> Unit,
    loadPrograms: (SelectChannel, DateSelection) -> Unit,
    onProgramClick: (ProgramData) -> Unit,
    onProgramLongClick: (ProgramData) -> Unit,
    onChannelClick: (SelectChannel) -> Unit,
    onChannelLongClick: (SelectChannel) -> Unit,
    onVisibleRangeChange: (Int, Int) -> Unit,
) {
    val listState = gridState.listState
    val visibleRangeChange by rememberUpdatedState(onVisibleRangeChange)
    LaunchedEffect(listState) {
        snapshotFlow {
            val visible = listState.layoutInfo.visibleItemsInfo
            (visible.firstOrNull()?.index ?: 0) to (visible.lastOrNull()?.index ?: -1)
        }.distinctUntilChanged().collect { (first, last) -> visibleRangeChange(first, last) }
    }
    val timeFormat = remember { DateFormat.getTimeInstance(DateFormat.SHORT) }
    LazyColumn(modifier, state = listState) {
        itemsIndexed(channels, key = { _, channel -> channel.id }) { index, channel ->
            LaunchedEffect(channel.id, selectedDate, selectedTimeSlot) {
                if (channel.programList == null) loadPrograms(channel, selectedDate)
            }
            val programs = channel.programList.orEmpty()
            val rowState = rememberLazyListState()
            gridState.register(channel.id, rowState, programs)
            LaunchedEffect(rowState, programs) { gridState.scrollRow(rowState, programs) }
            if (index == 0) {
                // The first row's first programme tells which slot the grid shows: the one it ends in (a slot's
                // programmes start with the one on air at its start, which may have begun in the slot before).
                LaunchedEffect(rowState, programs) {
                    snapshotFlow { programs.getOrNull(rowState.firstVisibleItemIndex)?.end }
                        .distinctUntilChanged()
                        .collect { end ->
                            if (end != null) onTimeSlotChange(OffersManager.OffersItem.toOffersItem(Calendar.getInstance().apply { timeInMillis = end * 1000 - 1 }))
                        }
                }
            }
            Row(Modifier.fillMaxWidth().padding(vertical = 4.dp), verticalAlignment = Alignment.CenterVertically) {
                Column(
                    Modifier.width(96.dp).padding(horizontal = 8.dp)
                        .combinedClickable(onClick = { onChannelClick(channel) }, onLongClick = { onChannelLongClick(channel) })
                ) {
                    Text(channel.number.toString())
                    Text(channel.channel.name.orEmpty(), maxLines = 1)
                }
                LazyRow(state = rowState, horizontalArrangement = Arrangement.spacedBy(4.dp)) {
                    items(programs, key = { it.diffusionId }) { program ->
                        Column(
                            Modifier.width(160.dp).padding(4.dp)
                                .combinedClickable(onClick = { onProgramClick(program) }, onLongClick = { onProgramLongClick(program) })
                        ) {
                            Text(program.start?.let { timeFormat.format(Date(it * 1000)) }.orEmpty())
                            Text(program.title, maxLines = 2)
                        }
                    }
                }
            }
        }
    }
}
