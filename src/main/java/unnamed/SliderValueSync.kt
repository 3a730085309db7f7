/*
 * Keeps a slider's animation in step with an active flag. On a switch from inactive to active it
 * may first animate a reset. It then records the flag and, while active, restarts the progress
 * animation from the current index.
 */
package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

internal class SliderValueSync(private val active: Boolean, private val animateReset: Boolean, private val state: SliderState, private val range: SliderRange, private val step: Int, private val looping: Boolean, private val speed: Float, private val activeState: MutableStateFlow<Boolean>) {
    suspend fun update() {
        // Only on the change from inactive to active.
        if (active) {
            if (!activeState.value) {
                if (animateReset) {
                    val sictState = state.selectedRange.value
                    if (state.pendingFailure.value != null) {
                        ErrorLog2.fail();
                    } else {
                        val sictValue: Float = state.offset.value
                        // Both sides of the or reduce to the offset being negative, so an offset
                        // of -0.3 gives 1 and 0.5 gives 0.
                        val cancelTarget2: Float = if ((sictValue < 0.0f) && (sictState == null) || (sictState != null) && (sictValue < 0.0f)) 1.0f else 0.0f
                        state.mutex.runExclusive(SliderAnimation(state, state.selectedRange.value, cancelTarget2, cancelTarget2 != state.targetValue.value.toFloat(), null))
                    }
                }
            }
        }
        // Stored after the reset check, so the next call compares against this call's flag.
        activeState.value = active;
        if (active) {
            val currentTarget: Float = state.targetValue.value.toFloat()
            // Runs on every active call, not just the switch, starting from the current index
            // toward the current target.
            state.mutex.runExclusive(ProgressAnimationCoroutine(state, state.currentIndex(), step, looping, speed, range, currentTarget, SliderUpdateMode.Immediately, null))
        }
    }
}
