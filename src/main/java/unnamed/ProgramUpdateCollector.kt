/*
 * Implements several flow collectors in one class, where the kind byte picks the branch of emit
 * that runs and the three untyped fields are cast to whatever that branch needs. Kinds 0, 4 and 5
 * keep state across emit calls in Ref objects: the running job, the drop flag and the accumulator.
 * Kind 2 rebuilds a channel's airing list from a view model's cached items on each event, merging
 * newly loaded programs by time span and adding loading placeholders, then emits that list. The
 * secondary constructor yields kind 8, which the fallback branch handles.
 */
package unnamed

import android.content.Context
import android.util.Log
import net.soldenia.core.model.FormattedImgUrl
import net.soldenia.core.services.ChannelEpgService
import net.soldenia.core.services.providers.TimeProvider
import java.util.Calendar
import java.util.Date
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import kotlin.math.max

/**
 * Flow collector whose behaviour is selected by [kind]; [first], [second] and [third]
 * hold the values the selected variant works with.
 */
class ProgramUpdateCollector(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val kind: Byte,
) : FlowCollector<Any?> {

    /**
     * Builds a kind 8 collector, so every emit goes to the fallback branch. That branch passes the
     * value to withContextUndispatched together with emitContext, the result of
     * threadContextElements(emitContext) and an EmitDownstreamLambda wrapping downstream.
     */
    constructor(downstream: FlowCollector<Any?>, emitContext: CoroutineContext) : this(
        emitContext,
        threadContextElements(emitContext),
        EmitDownstreamLambda(downstream, null, 2),
        8,
    )

    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        when (kind.toInt()) {
            0 -> {
                // Cancels the previous job and waits for it before launching the next one.
                val previousJob = first as Ref.ObjectRef<Job?>
                previousJob.element?.let {
                    it.cancel(ChildCancelledException())
                    // Joining before the next launch makes sure the cancelled block has completed
                    // before the block for the new value starts.
                    it.join()
                }
                val scope = second as CoroutineScope
                // UNDISPATCHED runs the new block on the caller's thread up to its first
                // suspension, and the job is stored so the next emit can cancel it.
                previousJob.element = scope.launch(
                    start = CoroutineStart.UNDISPATCHED,
                    block = LatestValueLambda(third as suspend (Any?) -> Unit, value, scope, null, 1),
                )
            }
            1 -> {
                // When the value is false, the holder is set to false without calling the stored
                // comparison. When it is true, the holder gets the result of applying that
                // comparison to the reference's snapshotValue() and the current value.
                val enabled = value as Boolean
                val compared = second as ComparedValues
                (first as MutableValueHolder).value = if (enabled) {
                    ((third as ValueHolder).value as (Any?, Any?) -> Boolean)
                        .invoke(compared.reference.snapshotValue(), compared.current.value)
                } else {
                    false
                }
            }
            2 -> {
                val downstream = first as FlowCollector<Any?>
                val event = value
                val viewModel = second as ChannelEpgViewModel
                val channelId = third as String
                val promoService = viewModel.promoService
                val dayRange = viewModel.dayRange
                // If no channel in the view model has this id, none of the branches below runs and
                // an empty list is emitted.
                val channel = viewModel.channels.value.value.firstOrNull { channelId == it.id }
                var result: List<Any?> = emptyList()
                if (channel != null) {
                    val channelName = channel.name
                    val lockState = channel.lockState
                    val currentChannelId = channel.id
                    val channelItems = viewModel.programsByChannel[currentChannelId]?.value
                    when {
                        // Recomputes only the lock state of the cached items. Program items are
                        // copied with a new state, empty-channel items are rebuilt with the
                        // channel's current name, image and lock state, loading items are kept,
                        // and any other item is dropped. With no cached list the result stays
                        // empty.
                        event is LockStateChanged || event == PromoChanged -> {
                            if (channelItems != null) {
                                val refreshed = ArrayList<AiringListItem>()
                                result = refreshed
                                for (item in channelItems) {
                                    val updated: AiringListItem? = when (item) {
                                        is ProgramItem -> {
                                            // Any channel state other than UNLOCKED, LOCKED
                                            // included, consults the promo service here, at the
                                            // later of the program start and now. For example, a
                                            // program that started at 1000 and is checked at 5000
                                            // is tested at 5000.
                                            val itemLockState = if (lockState == LockState.UNLOCKED) {
                                                LockState.UNLOCKED
                                            } else if (promoService.isAvailableAt(
                                                    currentChannelId,
                                                    max(item.start, TimeProvider.currentTimeMillis),
                                                )
                                            ) {
                                                LockState.TEMPORARY_UNLOCKED
                                            } else {
                                                LockState.LOCKED
                                            }
                                            item.copy(lockState = itemLockState)
                                        }
                                        is EmptyChannelItem -> EmptyChannelItem(channelName, channel.imageUrl, true, true, lockState)
                                        is LoadingItem -> item
                                        else -> null
                                    }
                                    if (updated != null) {
                                        refreshed.add(updated)
                                    }
                                    result = refreshed
                                }
                            }
                        }
                        event is ProgramsLoaded -> {
                            val liveItems = event.items
                            // An empty live list with no cached programs yields a single
                            // empty-channel item. A non-empty live list with no cached list leaves
                            // the result empty, because the merge below needs channelItems.
                            if (liveItems.isEmpty() && (channelItems == null || channelItems.isEmpty())) {
                                result = listOf(EmptyChannelItem(channelName, channel.imageUrl, true, true, lockState))
                            } else if (channelItems != null) {
                                var merged: List<AiringListItem> = channelItems
                                val newItems = ArrayList<ProgramItem>()
                                for (item in liveItems) {
                                    val live = item.live
                                    val id = live?.id
                                    val contentId = live?.contentId
                                    val title = live?.title
                                    // Start and end are scaled by 1000 before being compared with
                                    // the day range's millisecond bounds, so a start of 3600
                                    // becomes 3_600_000.
                                    val start = live?.start?.let { it * 1000L }
                                    val end = live?.end?.let { it * 1000L }
                                    // The program's main picture falls back to the channel image,
                                    // and the URL is formatted at size H200; with neither,
                                    // imageUrl is null.
                                    val picture = item.pictures?.main ?: channel.imageUrl
                                    val imageUrl = if (picture != null) {
                                        FormattedImgUrl(picture, ImageSize.H200).value
                                    } else {
                                        null
                                    }
                                    // A live entry becomes a ProgramItem only when all of these
                                    // fields are present and it overlaps the day range. With a
                                    // range of 1000 to 2000, an item from 500 to 1000 is skipped
                                    // because its end is not after 1000, while one from 1500 to
                                    // 2500 is kept.
                                    val programItem = if (live != null && id != null && contentId != null && title != null &&
                                        start != null && end != null &&
                                        start < dayRange.value.end.timeInMillis &&
                                        end > dayRange.value.start.timeInMillis
                                    ) {
                                        val subTitle = live.subTitle
                                        // Unlike the lock-state branch above, ordinal 2 here is
                                        // always LOCKED. Only ordinal 1 asks the promo service, at
                                        // the later of now and the program start, and the parental
                                        // rating defaults to 0.
                                        val itemLockState = when (lockState.ordinal) {
                                            0 -> LockState.UNLOCKED
                                            1 -> if (promoService.isAvailableAt(
                                                    currentChannelId,
                                                    max(TimeProvider.currentTimeMillis, start),
                                                )
                                            ) {
                                                LockState.TEMPORARY_UNLOCKED
                                            } else {
                                                LockState.LOCKED
                                            }
                                            2 -> LockState.LOCKED
                                            else -> throw NoWhenBranchMatchedException()
                                        }
                                        ProgramItem(
                                            id,
                                            contentId,
                                            title,
                                            subTitle,
                                            imageUrl,
                                            start,
                                            end,
                                            live.parentalRating ?: 0,
                                            channelName,
                                            channel.logoUrl,
                                            ItemColors.defaultColor,
                                            itemLockState,
                                        )
                                    } else {
                                        null
                                    }
                                    if (programItem != null) {
                                        newItems.add(programItem)
                                    }
                                }
                                val oldPrograms = channelItems.filterIsInstance<ProgramItem>()
                                val oldStart = firstStart(oldPrograms)
                                val oldEnd = lastEnd(oldPrograms)
                                val newPrograms = newItems.filterIsInstance<ProgramItem>()
                                val newStart = firstStart(newPrograms)
                                val newEnd = lastEnd(newPrograms)
                                // Loading and empty-channel placeholders are removed before
                                // merging because they are rebuilt from the merged span below.
                                val keptItems = channelItems.filter { it !is LoadingItem && it !is EmptyChannelItem }
                                // Chooses how to combine the lists by comparing spans. With an old
                                // span of 10 to 20, a new span of 20 to 30 is appended and 0 to 10
                                // is prepended, while 5 to 15 keeps only the new items starting
                                // before 10, placed ahead of the cached ones.
                                if (oldStart != null && oldEnd != null && newStart != null && newEnd != null) {
                                    if (newStart >= oldEnd) {
                                        merged = keptItems + newItems
                                    } else if (newEnd <= oldStart) {
                                        merged = newItems + keptItems
                                    } else if (newStart < oldStart) {
                                        val earlierItems = newItems.filter {
                                            val itemStart = (it as? ProgramItem)?.start
                                            itemStart != null && itemStart < oldStart
                                        }
                                        merged = earlierItems + keptItems
                                    } else if (oldStart == newStart && oldEnd == newEnd) {
                                        Log.w("UiAiring", "List are identical")
                                        merged = newItems
                                    } else {
                                        // In this case merged keeps the cached list without
                                        // placeholders, and only the spans are logged.
                                        merged = keptItems
                                        val oldStartDate = Date(oldStart)
                                        val oldEndDate = Date(oldEnd)
                                        val newStartDate = Date(newStart)
                                        val newEndDate = Date(newEnd)
                                        Log.e(
                                            "UiAiring",
                                            "Can't determine how to add programs with\n Old: $oldStartDate and $oldEndDate \nNew: $newStartDate and $newEndDate \n",
                                        )
                                    }
                                } else {
                                    // When either list has no span bounds, the new items are
                                    // placed before the kept ones without any ordering check.
                                    merged = newItems + keptItems
                                }
                                val firstStartMillis = firstStart(merged.filterIsInstance<ProgramItem>())
                                val firstCalendar = if (firstStartMillis != null) {
                                    Calendar.getInstance().apply { timeInMillis = firstStartMillis }
                                } else {
                                    null
                                }
                                val lastEndMillis = lastEnd(merged.filterIsInstance<ProgramItem>())
                                val lastCalendar = if (lastEndMillis != null) {
                                    Calendar.getInstance().apply { timeInMillis = lastEndMillis }
                                } else {
                                    null
                                }
                                result = if (merged.isEmpty()) {
                                    listOf(EmptyChannelItem(channelName, channel.imageUrl, false, false, lockState))
                                } else {
                                    buildList {
                                        // Placeholders for programs still to be loaded before and after the list.
                                        if (firstCalendar != null && firstCalendar.after(dayRange.value.start)) {
                                            add(LoadingItem())
                                        }
                                        addAll(merged)
                                        // One placeholder goes before the list when it starts
                                        // after the day begins, and three go after it when it ends
                                        // before the day ends, so a list covering the whole range
                                        // gets none.
                                        if (lastCalendar != null && lastCalendar.before(dayRange.value.end)) {
                                            addAll(List(3) { LoadingItem() })
                                        }
                                    }
                                }
                            }
                        }
                        event == ProgramsUnchanged -> {
                            if (channelItems != null) {
                                result = channelItems.toList()
                            }
                        }
                        event is ProgramsReset -> {
                            // Resets the channel's paging so that loading starts again from the
                            // pagination's initial timestamp for the current day range, with
                            // loaded pages cleared and no pending last request. The result emitted
                            // for this event is always an empty list.
                            val pagingState = viewModel.pagingByChannel[currentChannelId]
                            if (pagingState != null) {
                                val cursor = viewModel.pagination.value.initialTimestamp(dayRange.value)
                                pagingState.loadedPages.clear()
                                pagingState.cursor = cursor
                                pagingState.lastRequest = null
                            }
                        }
                        else -> throw NoWhenBranchMatchedException()
                    }
                }
                // Every event reaches this emit, whether or not the channel was found, so
                // downstream receives a list for each event, possibly an empty one.
                downstream.emit(result)
            }
            3 -> {
                val context = first as Context
                // A MessageEvent shows a long toast and calls the second callback only when
                // closeAfter is set. An ErrorEvent always calls the third callback after its
                // toast, and any other value throws.
                when (value) {
                    is MessageEvent -> {
                        ActivityExt.toastLong(context, value.message)
                        if (value.closeAfter) {
                            (second as () -> Unit).invoke()
                        }
                    }
                    is ErrorEvent -> {
                        ActivityExt.toastLong(context, value.message)
                        (third as () -> Unit).invoke()
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            4 -> {
                // Drops values while the predicate holds, then passes everything through.
                val downstream = second as FlowCollector<Any?>
                val matched = first as Ref.BooleanRef
                // Once a value has failed the predicate the flag stays true, so the predicate is
                // never called again and every later value passes straight through.
                if (matched.element) {
                    downstream.emit(value)
                    return
                }
                val predicate = third as suspend (Any?) -> Boolean
                // The first value that fails the predicate is itself emitted; for the predicate x
                // < 3 and the values 1, 2, 3, 1, downstream receives 3 and then 1.
                if (!predicate(value)) {
                    matched.element = true
                    downstream.emit(value)
                }
            }
            5 -> {
                // Folds each value into the accumulator and emits the new accumulator.
                val accumulator = first as Ref.ObjectRef<Any?>
                val operation = second as suspend (Any?, Any?) -> Any?
                accumulator.element = operation(accumulator.element, value)
                val downstream = third as FlowCollector<Any?>
                // Every value produces an emission of the running result: with addition and an
                // accumulator starting at 0, the values 1 and 2 emit 1 and then 3.
                downstream.emit(accumulator.element)
            }
            6 -> {
                val downstream = first as FlowCollector<Any?>
                // The received value is ignored. Each emission triggers a new fetchContent call
                // with the stored source, true and the stored filter, and its result is emitted.
                downstream.emit(fetchContent(second as ContentSource, true, third as ContentFilter))
            }
            7 -> {
                val downstream = first as FlowCollector<Any?>
                // A null channel number emits nothing, and a null result from the service call is
                // also dropped, so downstream only sees non-null strings.
                val channelNumber = value as Int?
                val result: String? = if (channelNumber == null) {
                    null
                } else {
                    withContext(
                        (second as ChannelEpgLoader).dispatcher,
                        UiEventCoroutine(third as ChannelEpgService, channelNumber, null, 26) as suspend CoroutineScope.() -> String?,
                    )
                }
                if (result != null) {
                    downstream.emit(result)
                }
            }
            else -> {
                // Reached by kind 8 from the secondary constructor and by any other kind not
                // handled above.
                withContextUndispatched(first as CoroutineContext, value, second, third as EmitDownstreamLambda)
            }
        }
    }
}
