// Cases of unnamed.DistinctUpdateCollector that no file of the tree creates, moved here as they stood (see README)

// case 0 (from DistinctUpdateCollector.emit)
            0 -> {
                val jobRef = source as Ref.ObjectRef<Job?>
                // The previous job is cancelled and joined before the next launch, so only the
                // latest value's block runs. UNDISPATCHED starts it within this emit.
                val previousJob = jobRef.element
                if (previousJob != null) {
                    previousJob.cancel(ChildCancelledException("Child of the scoped flow was cancelled"))
                    previousJob.join()
                }
                jobRef.element = (keys as CoroutineScope).launch(
                    start = CoroutineStart.UNDISPATCHED,
                    block = LatestTransformBlock(indexes as LatestTransformFlow, collector as FlowCollector<Any?>, value)
                )
            }

// case 1 (from DistinctUpdateCollector.emit)
            1 -> {
                val enabled = value as Boolean
                val state = indexes as TargetState
                val target = source as ActiveTarget
                if (enabled && target.isReady()) {
                    updateTarget(keys as TargetHost, target, state.currentBounds(), collector as TargetCallback, state.offset)
                } else {
                    resetTarget(target)
                }
            }

// case 2 (from DistinctUpdateCollector.emit)
            2 -> {
                val position = (source as ScrollListState).scrollPosition
                // firstIndex counts months from the range start. E.g. index 14 gives yearOffset 1
                // and month 3.
                val yearOffset = position.firstIndex.intValue() / 12
                val month = position.firstIndex.intValue() % 12 + 1
                val onMonthChange = keys as (Long) -> Unit
                val startMillis = (indexes as MonthCalendar)
                    .monthOf((collector as YearRange).first + yearOffset, month).startMillis
                onMonthChange(startMillis)
            }

// case 3 (from DistinctUpdateCollector.emit)
            3 -> {
                val focusCount = indexes as Ref.IntRef
                val hoverCount = keys as Ref.IntRef
                val pressCount = source as Ref.IntRef
                // Each counter goes up on start and down on end; press cancel counts as a release.
                // A state holds while its count is above 0, and other interaction types leave the
                // counts unchanged.
                when (value) {
                    is PressStart -> pressCount.element++
                    is PressRelease -> pressCount.element--
                    is PressCancel -> pressCount.element--
                    is HoverEnter -> hoverCount.element++
                    is HoverExit -> hoverCount.element--
                    is FocusGain -> focusCount.element++
                    is FocusLoss -> focusCount.element--
                }
                val pressed = pressCount.element > 0
                val hovered = hoverCount.element > 0
                val focused = focusCount.element > 0
                val node = collector as IndicationDrawNode
                // Drawing is invalidated at most once per value, and only when some flag actually
                // changed.
                var invalidate = false
                if (node.isPressed != pressed) {
                    node.isPressed = pressed
                    invalidate = true
                }
                if (node.isHovered != hovered) {
                    node.isHovered = hovered
                    invalidate = true
                }
                if (node.isFocused != focused) {
                    node.isFocused = focused
                    invalidate = true
                }
                if (invalidate) {
                    invalidateDrawing(node)
                }
            }

// case 4 (from DistinctUpdateCollector.emit)
            4 -> {
                val (first, second) = value as Pair<*, *>
                val index = (first as Number).toInt()
                val offset = (second as Number).toInt()
                val layoutState = keys as ValueCell
                val items = (layoutState.value as VisibleItemsInfo).visibleItems
                val totalCount = (layoutState.value as VisibleItemsInfo).totalItemCount
                val count = indexes as MutableIntCell
                // The visible count is refreshed when unset or when the list cannot scroll.
                if (count.intValue() == 0 || !(source as ScrollListState).canScroll()) {
                    count.setIntValue(items.size)
                }
                val firstItem = items.firstOrNull() as VisibleItem?
                val itemSize = firstItem?.size ?: 0f
                // The 0.1 floors avoid division by zero with no visible items or nothing left to
                // scroll. E.g. index 3, offset 50, size 100 gives 3.5; total 20, count 5 gives 15,
                // so progress is about 0.23.
                val position = offset / itemSize.coerceAtLeast(0.1f) + index
                val progress = collector as MutableFloatCell
                val remaining = (totalCount - count.intValue()).toFloat()
                progress.setFloatValue((position / remaining.coerceAtLeast(0.1f)).coerceIn(0.0f, 1.0f))
            }

// import (from DistinctUpdateCollector; used only by case 0)
import kotlinx.coroutines.flow.internal.ChildCancelledException
