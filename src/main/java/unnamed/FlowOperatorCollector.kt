/*
 * Implements a single FlowCollector whose emit switches on the kind byte and casts primary and
 * secondary to whatever that branch needs, so each instance acts as one fixed operator for its
 * whole life. Most branches derive a value and send it to a downstream FlowCollector held in
 * primary or secondary. Others only update shared state such as interaction lists, bit flags,
 * animations or index state. Branches 2 and 3 stop the upstream early by throwing
 * AbortFlowException owned by this collector, and a kind that disagrees with the captured values
 * fails with ClassCastException on first use.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import android.util.Log
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.AbortFlowException
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.jvm.internal.Ref
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import net.soldenia.android.ui.record.suggested.SuggestedRecordsTab
import net.soldenia.androidmobile.R
import net.soldenia.core.model.ChannelData
import net.soldenia.core.model.FormattedImgUrl
import net.soldenia.core.model.player.v2.Marker
import net.soldenia.core.services.player.v2.isActive
import net.soldenia.stats.enums.Source
import java.util.Date

/**
 * Shared flow collector; [kind] selects which operator body runs, with [primary] and
 * [secondary] holding that operator's captured values.
 */
class FlowOperatorCollector(
    @JvmField val primary: Any?,
    @JvmField val secondary: Any?,
    @JvmField val kind: Byte,
) : FlowCollector<Any?> {

    /**
     * Builds a kind 16 collector that sends skip prompts to collector and reads the current item
     * from playerController.
     */
    constructor(
        collector: FlowCollector<Any?>,
        playerController: PlayerController,
        owner: MarkerSkipViewModel,
    ) : this(collector, playerController, 16)

    // Emits the start event once, the first time a positive count arrives.
    suspend fun onCountChanged(count: Int) {
        // Zero or negative counts leave the flag untouched, so a later positive count can still
        // fire the event.
        if (count > 0) {
            // The flag is held in a Ref.BooleanRef so it survives across emit calls rather than
            // resetting per value.
            val started = primary as Ref.BooleanRef
            if (!started.element) {
                // The flag is set before emitting, so another positive count that arrives while
                // START is being emitted does not send it again.
                started.element = true
                (secondary as FlowCollector<Any?>).emit(SessionEvent.START)
            }
        }
    }

    override suspend fun emit(value: Any?) {
        // Any kind not listed below falls through to the event-dispatch branch at the end.
        when (kind.toInt()) {
            0 -> {
                // Only whether the list has elements matters; that flag and the scope held in
                // secondary go to the suspend function in primary.
                val list = value as List<*>
                (primary as suspend (CoroutineScope, Boolean) -> Unit)(secondary as CoroutineScope, list.isNotEmpty())
            }
            1 -> {
                // Values that arrive while the gate is closed are dropped, not buffered.
                val gate = secondary as ActivityGate
                if (gate.isOpen()) {
                    (primary as FlowCollector<Any?>).emit(value)
                }
            }
            2 -> {
                // A false result ends collection before this value is forwarded, so values pass
                // only while the predicate keeps holding, as takeWhile does.
                val result = (primary as SuspendPredicate).invoke(value) as Boolean
                if (!result) {
                    throw AbortFlowException(this)
                }
                (secondary as FlowCollector<Any?>).emit(value)
            }
            3 -> {
                // The first matching value is stored in the ObjectRef in secondary and collection
                // stops, giving first-match behaviour; values that do not match are discarded.
                val matches = (primary as suspend (Any?) -> Boolean)(value)
                if (matches) {
                    (secondary as Ref.ObjectRef<Any?>).element = value
                    throw AbortFlowException(this)
                }
            }
            4 -> {
                val flowCollector = primary as FlowCollector<Any?>
                val block = secondary as suspend (Any?) -> Unit
                // The side effect finishes before forwarding, so downstream sees each value only
                // after block has run for it, as onEach does.
                block(value)
                flowCollector.emit(value)
            }
            5 -> {
                val collector = primary as FlowCollector<Any?>
                // Each element is a Triple of channel number, ChannelData and a nullable program
                // list.
                val channelDataList = value as List<*>
                // Any Exception from fetching suggestions is logged and becomes null, which later
                // yields a null section instead of failing the flow.
                val homeSuggestedResponse = try {
                    (secondary as HomeSelectionViewModel).userRepository.getSuggestedChannels()
                } catch (e: Exception) {
                    Log.e("HomeSelectionViewModel", "Could not get home suggested channels", e)
                    null
                }

                // Cards follow the order of the suggested channels, not of the incoming list.
                // Suggestions missing from the list or without a program list are skipped, but
                // displayIndex still counts them: for suggestions A, B and C with B absent, the
                // cards get indices 0 and 2.
                val mapped = buildList {
                    if (homeSuggestedResponse != null) {
                        homeSuggestedResponse.channels?.forEachIndexed { displayIndex, channelData ->
                            val entry = channelDataList.firstOrNull { item ->
                                ((item as Triple<*, *, *>).second as ChannelData).id == channelData.id
                            } as Triple<*, *, *>? ?: return@forEachIndexed

                            // The channel number may arrive as any Number and is narrowed to Int
                            // for ordinalChannelId.
                            val channelNumber = (entry.first as Number).toInt()
                            val ch = entry.second as ChannelData
                            val program = entry.third as List<*>? ?: return@forEachIndexed
                            val programData = ProgramLists.currentProgram(program)

                            // A null or empty light icon gives a null logo rather than an empty
                            // URL.
                            val thumbnailUrl = ch.iconLight?.takeIf { it.isNotEmpty() }?.let {
                                FormattedImgUrl(it, ImageSize.H88).value
                            }
                            // The poster falls back from the program's huge image to the channel
                            // placeholder, and finally to an empty string.
                            val posterUrl = (programData?.hugeImg ?: ch.placeholder?.huge)
                                ?.takeIf { it.isNotEmpty() }
                                ?.let { FormattedImgUrl(it, ImageSize.H320).value }
                                ?: ""
                            // Without a current program both ids become empty strings, while the
                            // card still carries the channel data.
                            val contentId = programData?.contentId ?: ""
                            val diffusionId = programData?.diffusionId ?: ""

                            val suggestionItem = SuggestedContentInfo(
                                id = contentId,
                                diffusionId = diffusionId,
                                channelType = ch.channelType,
                                access = ch.access,
                                channelId = ch.id,
                                ordinalChannelId = channelNumber,
                                variantId = homeSuggestedResponse.variantId,
                                source = Source.USER_HOME,
                                displayIndex = displayIndex,
                                genreId = 0,
                            )

                            // The title falls back to the channel name when there is no current
                            // program.
                            val title = programData?.title ?: ch.name
                            val subtitle = programData?.subtitle?.let { PlainText(it) }
                            val color = ColorParser.parse(ch.color)
                            // start and end are taken as seconds and multiplied into milliseconds
                            // for Date, for example 90 becomes 90000; the Long literal keeps the
                            // product in Long arithmetic.
                            val startDate = programData?.start?.let { Date(it * 1000L) }
                            val endDate = programData?.end?.let { Date(it * 1000L) }
                            // A time range exists only when both dates are present, so a single
                            // missing bound drops the whole range.
                            val timeRange = NullablePairs.bothOrNull(startDate, endDate)?.let {
                                TimeRange(it.first as Date, it.second as Date)
                            }
                            // The program start may be null here when the channel has no current
                            // program.
                            val howToWatch = AccessBadges.resolve(ch.access, ContentKind.LIVE, programData?.start)

                            add(
                                LiveContentCard(
                                    imageUrl = posterUrl,
                                    suggestion = suggestionItem,
                                    title = title,
                                    subtitle = subtitle,
                                    logoUrl = thumbnailUrl,
                                    color = color,
                                    timeRange = timeRange,
                                    howToWatch = howToWatch,
                                    playable = false,
                                )
                            )
                        }
                    }
                }.ifEmpty { null }

                // ifEmpty has already turned an empty card list into null, so the section is null
                // both when the fetch failed and when nothing matched, and that null is still
                // emitted.
                val section = mapped?.let {
                    HomeSection(ResourceText(R.string.live), SectionStyle.LIVE_CHANNELS, it)
                }
                collector.emit(section)
            }
            6 -> {
                // Only strings equal to the captured secondary pass; a non-String value makes the
                // cast throw.
                if (value as String == secondary) {
                    (primary as FlowCollector<Any?>).emit(value)
                }
            }
            7 -> {
                val action = value as UserInteraction
                val flagsHolder = secondary as InteractionFlagsHolder
                val activeInteractions = primary as InteractionList

                // Start events are added and end events remove the start they refer to, so the
                // list holds only interactions still in progress.
                when (action) {
                    is HoverEnter, is FocusGained, is PressStart -> activeInteractions.add(action)
                    is HoverExit -> activeInteractions.remove(action.start)
                    is FocusLost -> activeInteractions.remove(action.start)
                    is PressRelease -> activeInteractions.remove(action.press)
                    is PressCancel -> activeInteractions.remove(action.press)
                }

                // Bit 1: focused, bit 2: hovered, bit 4: pressed.
                var mask = 0
                // The mask is rebuilt from the whole list on every value rather than toggled, so
                // it always matches current membership; a focus plus a press gives 1 or 4 = 5, and
                // two overlapping hovers still set bit 2 only once.
                repeat(activeInteractions.size) {
                    val currentAction = activeInteractions.items[it] as UserInteraction
                    mask = mask or when (currentAction) {
                        is HoverEnter -> 2
                        is FocusGained -> 1
                        is PressStart -> 4
                        else -> 0
                    }
                }
                // The new mask replaces the previous flags outright.
                flagsHolder.flags.setIntValue(mask)
            }
            8 -> {
                val mapper = secondary as PressOffsetMapper
                // The map pairs each original press with its translated copy and lives on the
                // mapper, so the pairing persists across values.
                val pressMap = mapper.pressMap as MutableMap<Any?, Any?>
                val collector = primary as FlowCollector<Any?>
                val action = value as UserInteraction

                // Re-bases press positions and keeps ends paired with the re-based press.
                val outputAction = when (action) {
                    is PressStart -> {
                        val mappedAction = PressStart(PackedOffset.translate(action.position, mapper.offset))
                        pressMap[action] = mappedAction
                        mappedAction
                    }
                    is PressCancel -> {
                        // Removing the entry both finds the translated press and forgets it; an
                        // end whose press was never seen here passes through unchanged.
                        val tracked = pressMap.remove(action.press) as PressStart?
                        if (tracked != null) PressCancel(tracked) else action
                    }
                    is PressRelease -> {
                        // A release also drops the pair, so finished presses do not pile up in the
                        // map.
                        val tracked = pressMap.remove(action.press) as PressStart?
                        if (tracked != null) PressRelease(tracked) else action
                    }
                    else -> action
                }
                collector.emit(outputAction)
            }
            9 -> {
                val collector = primary as FlowCollector<Any?>
                val state = value as TrackMenuState
                // A closed menu emits null tracks; an open one loads them on the view model's
                // ioContext.
                val tracks: List<*>? = if (!state.isOpen) {
                    null
                } else {
                    try {
                        val viewModel = secondary as TrackMenuViewModel
                        withContext(
                            viewModel.ioContext,
                            TrackMenuTask(viewModel, null, 7) as suspend CoroutineScope.() -> Any?,
                        ) as List<*>
                    } catch (e: Exception) {
                        // Any Exception while loading becomes an empty list, which keeps an open
                        // menu whose load failed distinct from a closed one, which gets null.
                        emptyList<Any?>()
                    }
                }
                // State and tracks are emitted as one pair, so downstream never sees a state next
                // to tracks from another state.
                collector.emit(Pair(state, tracks))
            }
            10 -> {
                val collector = primary as FlowCollector<Any?>
                // The event is only type-checked; its contents do not affect the result.
                value as TrackSelectionEvent
                val player = (secondary as TrackSelectionViewModel).playerManager.player
                // With no player an empty map is emitted; otherwise each track type maps to the
                // player's track list, read again for every event.
                val displayTracks: Map<*, *> = if (player == null) {
                    emptyMap<Any?, Any?>()
                } else {
                    mapOf(
                        Pair(TrackType.AUDIO, player.audioTracks()),
                        Pair(TrackType.VIDEO, player.videoTracks()),
                        Pair(TrackType.TEXT, player.textTracks()),
                    )
                }
                collector.emit(displayTracks)
            }
            11 -> {
                val collector = primary as FlowCollector<Any?>
                val error = ((value as PlayerEvent) as PlayerErrorEvent).error
                // An attempted error can recover only while attempts remain: attempt 1 with
                // maxAttempts 3 gives 2 < 3, true, while attempt 2 gives 3 < 3, false.
                val canRecover = when (error) {
                    is RetryableError -> true
                    is AttemptedError -> error.attempt + 1 < error.maxAttempts
                    is FatalError -> false
                    is CausedError -> error.cause == ExpectedCause
                    else -> false
                }
                // The playback state is read once at the moment of the error, and the cast fails
                // if the controller is any other implementation.
                val playbackState = ((secondary as PlayerOverlayViewModel).playerController as PlayerControllerImpl)
                    .playback.state.value as PlaybackState
                // Emits true only when playback counts as active and the error is recoverable.
                collector.emit(isActive(playbackState) && canRecover)
            }
            12 -> {
                val action = value as UserInteraction
                val delegate = primary as InteractionOverlayNode

                // Presses skip the overlay bookkeeping: they are handled at once when the node is
                // ready or queued in pendingPresses otherwise, and they never create a state
                // layer.
                if (action is PressEvent) {
                    if (delegate.isReady) {
                        delegate.handlePress(action)
                    } else {
                        delegate.pendingPresses.add(action)
                    }
                    return@emit
                }

                val scope = secondary as CoroutineScope
                // The state layer is created on the first non-press value, starting with alpha 0
                // and an empty list, and is stored on the node, so later values reuse it.
                val stateLayer = delegate.stateLayer ?: OverlayStateLayer().also {
                    it.bounded = delegate.bounded
                    it.alphaProvider = delegate.alphaProvider
                    it.animatedAlpha = AnimatedValues.create(0.0f)
                    it.interactions = ArrayList<Any?>()
                    NodeInvalidation.invalidateDraw(delegate)
                    delegate.stateLayer = it
                }

                val activeOverlays = stateLayer.interactions as ArrayList<Any?>
                // Interactions not listed here return early and leave both the list and the
                // overlay untouched.
                when (action) {
                    is HoverEnter -> activeOverlays.add(action)
                    is HoverExit -> activeOverlays.remove(action.start)
                    is FocusGained -> activeOverlays.add(action)
                    is FocusLost -> activeOverlays.remove(action.start)
                    is DragStart -> activeOverlays.add(action)
                    is DragStop -> activeOverlays.remove(action.start)
                    is DragCancel -> activeOverlays.remove(action.start)
                    else -> return@emit
                }

                // The most recent interaction still active decides the overlay: hover then focus
                // shows focus, and losing focus falls back to the hover.
                val newActiveOverlay = activeOverlays.lastOrNull() as UserInteraction?
                if (stateLayer.current as UserInteraction? != newActiveOverlay) {
                    // Animation starts only when the topmost interaction changes, so values that
                    // leave the same one on top do not restart it.
                    if (newActiveOverlay != null) {
                        val alphas = (stateLayer.alphaProvider as () -> Any?).invoke() as StateAlphas
                        val targetAlpha = when (newActiveOverlay) {
                            is HoverEnter -> alphas.hoveredAlpha
                            is FocusGained -> alphas.focusedAlpha
                            is DragStart -> alphas.draggedAlpha
                            else -> 0.0f
                        }
                        // Focus and drag get their own tween, while hover and anything else use
                        // the default spec.
                        val spec = when (newActiveOverlay) {
                            is HoverEnter -> OverlaySpecs.DEFAULT
                            is FocusGained, is DragStart -> TweenConfig(45, Easings.STANDARD, 2)
                            else -> OverlaySpecs.DEFAULT
                        }
                        scope.launch(
                            block = OverlayAnimateTask(stateLayer, targetAlpha, spec, null, 1)
                                as suspend CoroutineScope.() -> Unit,
                        )
                    } else {
                        // current still holds the interaction that just ended, because it is
                        // reassigned only after this launch, which lets the fade spec depend on
                        // it.
                        val lastActiveOverlay = stateLayer.current
                        val spec = when (lastActiveOverlay) {
                            is HoverEnter, is FocusGained -> OverlaySpecs.DEFAULT
                            is DragStart -> TweenConfig(150, Easings.STANDARD, 2)
                            else -> OverlaySpecs.DEFAULT
                        }
                        scope.launch(
                            block = OverlayFadeTask(stateLayer, spec, null, 28)
                                as suspend CoroutineScope.() -> Unit,
                        )
                    }
                    // Stored only on change, so the next value compares against the overlay that
                    // is actually showing.
                    stateLayer.current = newActiveOverlay
                }
            }
            13 -> {
                val offset = value as PackedOffset
                val newOffset = offset.packedValue
                val animation = primary as OffsetAnimation

                // Animate only when both offsets are specified and their y components differ.
                if (
                    ((animation.currentValue() as PackedOffset).packedValue and 0x7fffffff7fffffffL) != 9205357640488583168L &&
                    (newOffset and 0x7fffffff7fffffffL) != 9205357640488583168L &&
                    java.lang.Float.intBitsToFloat(((animation.currentValue() as PackedOffset).packedValue and 0xffffffffL).toInt()) !=
                    java.lang.Float.intBitsToFloat((newOffset and 0xffffffffL).toInt())
                ) {
                    (secondary as CoroutineScope).launch(
                        block = OffsetAnimateTask(animation, newOffset, null, 6)
                            as suspend CoroutineScope.() -> Unit,
                    )
                } else {
                    // Every other case, including an unspecified offset on either side, jumps
                    // straight to the new value without animating.
                    animation.snapTo(offset)
                }
            }
            // onCountChanged emits START at most once per shared flag.
            14 -> onCountChanged((value as Number).toInt())
            15 -> {
                // The index state is updated before the tab lookup, so an index outside the
                // entries range throws after the state has already changed.
                val index = (value as Number).toInt()
                ((secondary as MutableIndexState) as MutableIndexStateImpl).setIndex(index)
                (primary as (Any?) -> Any?).invoke(SuggestedRecordsTab.entries[index].screenName)
            }
            16 -> {
                val collector = primary as FlowCollector<Any?>
                val update = value as PositionUpdate
                // Markers come from the controller's item at the time of each update, not from the
                // update itself.
                val item = ((secondary as PlayerController) as PlayerControllerImpl).currentItem()

                // Looks for the marker whose range the position has just entered.
                val prompt: SkipPromptState? = run {
                    var entry: TimelineEntry? = null
                    val markers = item?.timeline?.markers
                    if (markers != null) {
                        for (candidate in markers) {
                            val start = (candidate.start as? AbsolutePosition)?.millis
                            val end = ((candidate.data as? Marker)?.endTime as? AbsolutePosition)?.millis
                            // One marker without an absolute start or end ends the whole search
                            // with null, even when a later marker would match.
                            if (start == null || end == null) {
                                return@run null
                            }
                            val range = start until end
                            // A marker counts as entered when previous lies outside the half-open
                            // range and current inside it: for 10000 until 15000, a move from 9000
                            // to 10000 matches but 10000 to 11000 does not, so each crossing
                            // prompts once.
                            if (update.previous !in range && update.current in range) {
                                entry = candidate
                                break
                            }
                        }
                    }

                    val marker = entry?.data as? Marker
                    val markerEnd = (marker?.endTime as? AbsolutePosition)?.millis
                    if (marker != null && markerEnd != null) {
                        // Display time is capped at what is left of the marker: a displayDuration
                        // of 8000 ms with end 15000 and current 10000 gives min(8000, 5000) = 5000
                        // ms.
                        val remaining = minOf(marker.displayDuration.inWholeMilliseconds, markerEnd - update.current)
                        if (entry != null) {
                            val shortened = marker.copy(displayDuration = remaining.toDuration(DurationUnit.MILLISECONDS))
                            // A NextContent marker maps to the next-content action and a Skip
                            // marker to a jump to its end time.
                            val action = when (shortened.type) {
                                is Marker.Type.NextContent -> NextContentAction
                                is Marker.Type.Skip -> SkipToAction(shortened.endTime)
                            }
                            return@run SkipPromptState(
                                shortened.label,
                                shortened.displayDuration.inWholeMilliseconds,
                                shortened.autoSkip,
                                action,
                            )
                        }
                    }
                    null
                }

                // Nothing is emitted without a prompt, so downstream sees only entries into a
                // marker.
                if (prompt != null) {
                    collector.emit(prompt)
                }
            }
            else -> {
                // Hands the event and the target held in secondary to the dispatcher in primary;
                // nothing is emitted downstream.
                val event = value as DispatchedEvent
                (primary as EventDispatcher).dispatch(secondary as DispatchTarget, event)
            }
        }
    }
}
