package unnamed

/**
 * Drag action that animates [state] to the offset of the target anchor, starting from the
 * current offset (0 when it is not set) with the given [velocity].
 * Nothing happens when the target has no position among the anchors.
 */
internal fun animateToAnchor(
    state: AnchoredOffsetState,
    velocity: Float
): suspend AnchorDragScope.(AnchorPositions, Any?) -> Unit = { anchors, target ->
    val targetOffset = anchors.positionOf(target)
    if (!targetOffset.isNaN()) {
        // A NaN offset means the state has no position yet, so the animation starts from 0 to have
        // a finite starting point.
        var previousOffset = if (state.offset.value.isNaN()) 0f else state.offset.value
        animateFloat(previousOffset, targetOffset, velocity, anchorAnimationSpec) { value, dragVelocity ->
            dragTo(value, dragVelocity)
            previousOffset = value
        }
    }
}
