/*
 * Holds the state of a draggable element that settles on keyed anchor positions, keeping the
 * current value, offset, anchors and any drag in progress in Compose snapshot state. Each drag
 * runs through anchoredDrag. It takes the MutatorMutex at the given priority so only one block
 * changes the state at a time, hands that block the shared scope and the anchors, and afterwards
 * commits currentValue if the offset has come to rest on an anchor. computeTarget picks the value
 * a released drag should settle on from offset, velocity and both thresholds. computeNewOffset
 * turns a drag delta into an offset clamped to the anchor range. requireOffset guards reads of the
 * offset, which starts as NaN.
 */
package unnamed

import kotlin.math.abs
import androidx.compose.runtime.mutableStateOf
import androidx.compose.foundation.MutatorMutex
import androidx.compose.foundation.MutatePriority
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue

class AnchoredDraggableState<T>(
    initialValue: T,
    val positionalThreshold: PositionalThreshold,
    val velocityThreshold: VelocityThreshold,
    val confirmValueChange: (newValue: T) -> Boolean,
) {
    init {
        // The default animation spec is read here but not kept
        @Suppress("UNUSED_VARIABLE")
        val animationSpec = AnchoredDraggableDefaults.AnimationSpec
    }

    /**
     * Both anchoredDrag overloads run their block inside mutate, so a later mutate call can cancel
     * a running drag, depending on priority.
     */
    val mutator: MutatorMutex = MutatorMutex()

    val anchoredDragScope = AnchoredDragScopeImpl(this)

    var currentValue: T by mutableStateOf(initialValue)

    val targetValue by derivedStateOf(AnchoredDraggableCalculation(this, 0))

    val closestValue by derivedStateOf(AnchoredDraggableCalculation(this, 1))

    private val offsetState = mutableFloatStateOf(Float.NaN)

    init {
        derivedStateOf(structuralEqualityPolicy(), AnchoredDraggableCalculation(this, 2))
    }

    private val dragOffset = mutableFloatStateOf(0f)

    var dragTarget: T? by mutableStateOf(null)

    val anchors: MapDraggableAnchors<T> by mutableStateOf(MapDraggableAnchors(emptyMap()))

    val anchoredDragHandler: AnchoredDragHandler = AnchoredDragHandler(this)

    suspend fun anchoredDrag(
        dragPriority: MutatePriority,
        block: AnchoredDragBlock
    ) {
        try {
            mutator.mutate(dragPriority) {
                block.invoke(anchoredDragScope, anchors)
            }
        } finally {
            // This runs after success, failure or cancellation alike. Being within 0.5 px of the
            // nearest anchor counts as arrival, for example offset 99.6 against an anchor at 100.
            // Farther away, or if confirmValueChange refuses, currentValue keeps its old value.
            val closest = anchors.getKeyClosestTo(offsetState.floatValue)
            if (
                closest != null &&
                abs(offsetState.floatValue - anchors.positionOf(closest)) <= 0.5f &&
                confirmValueChange(closest)
            ) {
                currentValue = closest
            }
        }
    }

    suspend fun anchoredDrag(
        targetValue: T,
        dragPriority: MutatePriority,
        block: AnchoredDragToBlock
    ) {
        if (anchors.anchorPositions.containsKey(targetValue)) {
            try {
                mutator.mutate(dragPriority) {
                    // The target is set inside the lock, so it belongs to the drag holding it; the
                    // finally block clears it before settling.
                    dragTarget = targetValue
                    block.invoke(anchoredDragScope, anchors, targetValue)
                }
            } finally {
                dragTarget = null
                val closest = anchors.getKeyClosestTo(offsetState.floatValue)
                if (
                    closest != null &&
                    abs(offsetState.floatValue - anchors.positionOf(closest)) <= 0.5f &&
                    confirmValueChange(closest)
                ) {
                    currentValue = closest
                }
            }
        } else {
            // A value with no anchor is taken at once, with no drag and no confirmValueChange
            // check.
            currentValue = targetValue
        }
    }

    fun computeTarget(
        offset: Float,
        velocity: Float,
        lastValue: T
    ): T {
        val currentAnchors = anchors
        val currentAnchor = currentAnchors.positionOf(lastValue)
        val velocityThresholdPx = (velocityThreshold.invoke() as Number).toFloat()
        // An offset already on lastValue's anchor, or a NaN position for it, keeps lastValue.
        return if (currentAnchor == offset || currentAnchor.isNaN()) {
            lastValue
        } else if (currentAnchor < offset) {
            // Swiping from lastValue to the right
            if (velocity >= velocityThresholdPx) {
                currentAnchors.getKeyClosestPositionalTo(offset, true)!!
            } else {
                val upper = currentAnchors.getKeyClosestPositionalTo(offset, true)!!
                val upperAnchor = currentAnchors.positionOf(upper)
                val upperDistance = abs(upperAnchor - currentAnchor)
                val relativeThreshold = abs((positionalThreshold.invoke(upperDistance) as Number).toFloat())
                val absoluteThreshold = abs(currentAnchor + relativeThreshold)
                // Example: lastValue at 0, upper at 100 and positionalThreshold(100) giving 50
                // make the threshold 50. A slow release at 40 stays on lastValue, and one at 60
                // moves to upper.
                if (offset < absoluteThreshold) lastValue else upper
            }
        } else {
            // Swiping from lastValue to the left
            if (velocity <= -velocityThresholdPx) {
                currentAnchors.getKeyClosestPositionalTo(offset, false)!!
            } else {
                val lower = currentAnchors.getKeyClosestPositionalTo(offset, false)!!
                val lowerAnchor = currentAnchors.positionOf(lower)
                val lowerDistance = abs(currentAnchor - lowerAnchor)
                val relativeThreshold = abs((positionalThreshold.invoke(lowerDistance) as Number).toFloat())
                val absoluteThreshold = abs(currentAnchor - relativeThreshold)
                // Example: lastValue at 100, lower at 0 and a relative threshold of 50 give
                // absoluteThreshold 50. Offset 70 keeps lastValue, and offset 40 goes to lower.
                if (offset < 0) {
                    // For negative offsets, larger absolute thresholds are closer to lastValue
                    if (abs(offset) < absoluteThreshold) lastValue else lower
                } else {
                    if (offset > absoluteThreshold) lastValue else lower
                }
            }
        }
    }

    /** Calculates the new offset for the given drag delta, coerced between the smallest and
     * the largest anchor position. */
    fun computeNewOffset(delta: Float): Float {
        // Example: offset 100 and delta 50 give 150, which anchors at 0 and 120 clamp to 120.
        val provisionalOffset = (if (offsetState.floatValue.isNaN()) {
            // If the offset is NaN, for some reason we did not reset it. Ignore it here and just
            // use the raw delta to make sure we recover.
            0f
        } else {
            offsetState.floatValue
        }) + delta

        // With no anchors both bounds are NaN, every comparison in coerceIn is false, and the
        // unclamped offset comes back.
        val minAnchor = anchors.anchorPositions.values.minOrNull() ?: Float.NaN
        val maxAnchor = anchors.anchorPositions.values.maxOrNull() ?: Float.NaN
        return provisionalOffset.coerceIn(minAnchor, maxAnchor)
    }

    fun requireOffset(): Float {
        check(!offsetState.floatValue.isNaN()) { "The offset was read before being initialized. Did you access " +
                "the offset in a phase before layout, like effects or composition?" }
        return offsetState.floatValue
    }
}
