/*
 * Scrolls an item list to item index plus scrollOffset pixels in one animation. If the target lies
 * outside the visible range and at least three items from the first visible one, it first snaps to
 * about one screenful short of it. It then measures the remaining distance and animates it,
 * feeding each frame's change to ScrollPosition.scrollBy.
 */
package unnamed

import kotlin.math.abs

class AnimatedScrollToItem(
    val state: ItemScrollState,
    val index: Int,
    val scrollOffset: Float,
    val animationSpec: AnimationSpec2<Float>,
) : suspend (CollectorCoroutine<Float>) -> Unit {

    override suspend operator fun invoke(scope: CollectorCoroutine<Float>) {
        val itemIndexData =
            ScrollPosition(
                scope,
                state
            )
        val indexToComposedIndex: Int = index
        val itemIndex =
            state.resolveIndex(indexToComposedIndex)
        state.indexTracker.track(itemIndex)
        val isForward = indexToComposedIndex > state.firstVisibleIndex

        // Counts the visible items: first 10 and last 14 give 5.
        val itemsCount = itemIndexData.lastVisibleIndex() - state.firstVisibleIndex + 1

        if ((isForward && indexToComposedIndex > itemIndexData.lastVisibleIndex()) ||
            (!isForward && indexToComposedIndex < state.firstVisibleIndex)
        ) {
            // Far jumps first move close to the target before animating
            if (abs(indexToComposedIndex - state.firstVisibleIndex) >= 3) {
                // Forward, target 20 with 5 visible snaps to 15, never below firstVisibleIndex.
                // Backward from first visible 10, target 2 snaps to 7, never above
                // firstVisibleIndex.
                val immediateLayoutIndex = if (isForward) {
                    val i = indexToComposedIndex - itemsCount
                    if (i < state.firstVisibleIndex) state.firstVisibleIndex else i
                } else {
                    val composedIndex = indexToComposedIndex + itemsCount
                    if (composedIndex > state.firstVisibleIndex) state.firstVisibleIndex else composedIndex
                }

                itemIndexData.snapToItem(immediateLayoutIndex)
            }
        }

        val pixelOffset = itemIndexData.distanceTo(indexToComposedIndex) + scrollOffset
        // Each frame asks scrollBy for the animated value minus the sum of what scrollBy has
        // returned so far.
        var previousValue = 0f
        AnimationMathUtils.animate(
            0f,
            pixelOffset,
            animationSpec,
        ) { currentValue, _ ->
            previousValue += itemIndexData.scrollBy(currentValue - previousValue)
        }
    }
}
