/*
 * Builds a suspend block that first resets every field of ProgressAnimationState to the given
 * values. It then stops at once, jumps to the end, or runs the frame animation in a context chosen
 * by speedMode.
 */
package unnamed

import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.withContext
import kotlinx.coroutines.job
import kotlinx.coroutines.ensureActive

internal fun progressAnimationCoroutine(
    state: ProgressAnimationState,
    step: Int,
    target: Int,
    flag: Boolean,
    value: Float,
    progress: AnimationProgress?,
    offset: Float,
    speedMode: SpeedMode
): suspend () -> Unit = animation@{
    state.setStep(step)
    state.targetState.value = target
    state.flagState.value = flag
    state.valueState.value = value
    state.pendingState.value = null
    state.progressState.value = progress
    state.setOffset(offset)
    state.completedState.value = false
    state.frameTimeState.value = Long.MIN_VALUE
    if (progress == null) {
        state.setRunning(false)
        return@animation
    }

    // An infinite value skips the animation: offset goes straight to the maximum and step goes
    // straight to target.
    if (value.isInfinite()) {
        state.setOffset(state.maxOffsetState.value)
        state.setRunning(false)
        state.setStep(target)
        return@animation
    }

    state.setRunning(true)
    try {
        // Ordinal 0 selects DefaultModeContext and 1 selects AlternateModeContext; any other
        // ordinal throws.
        val context = when (speedMode.ordinal) {
            0 -> DefaultModeContext
            1 -> AlternateModeContext
            else -> throw NoWhenBranchMatchedException()
        }
        val parentJob = coroutineContext.job
        withContext(context) {
            state.animateFrames(speedMode, parentJob, target, step)
        }
        // Throws if the caller was cancelled meanwhile, and the catch then clears running before
        // rethrowing.
        coroutineContext.ensureActive()
    } catch (e: Throwable) {
        state.setRunning(false)
        throw e
    }
    state.setRunning(false)
}
