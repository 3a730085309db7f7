package unnamed

suspend fun ClockHandAnimation(state: ClockState, angle: Float, animate: Boolean, animationSpec: ViewFactory): Any {
    val timeState = state.timeState
    if (timeState.selection() == 0) {
        // Snap the hour hand to the nearest of the 12 hour positions
        state.hourAngle = ((angle + 1.8325957218792777) / 0.5235987901687622).toInt() % 12 % 12 * 0.5235988f
        // The hour is read back from the snapped angle, plus 12 when the state is PM.
        timeState.setHour(
            ((state.hourAngle + 1.8325957218792777) / 0.5235987901687622).toInt() % 12 % 12 +
                if (state.isPm()) 12 else 0
        )
    } else {
        // Snap the minute hand to the nearest of the 60 minute positions
        state.minuteAngle = ((angle + 1.6231562058117728) / 0.10471975803375244).toInt() % 60 * 0.10471976f
        timeState.setMinute(((state.minuteAngle + 1.6231562058117728) / 0.10471975803375244).toInt() % 60)
    }

    val shifted = angle + 1.5707964f
    // A negative angle wraps up by one full turn, so the target is never negative.
    val target = if (shifted < 0.0f) shifted + 6.2831855f else shifted

    if (animate) {
        // Only the animated path goes through nearestAngle; snapping uses the target as is.
        return state.handAngle.animateTo(state.nearestAngle(target), animationSpec)
    }
    state.handAngle.snapTo(target)
    return Unit
}
