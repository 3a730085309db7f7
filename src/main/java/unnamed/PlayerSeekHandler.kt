/*
 * Runs the decay animation with a SeekOffsetListener and returns its result unchanged. Afterwards
 * a leftover position below 0.001 in size, but not exactly 0, is snapped to 0 on the current
 * index, and a SeekStateTask is launched first when playing.
 */
package unnamed

import kotlinx.coroutines.launch

class PlayerSeekHandler(val animation: SeekAnimation, val seekState: SeekState) : DecayAnimation {

    override suspend fun drag(scope: SeekScope, velocity: Float): Float {
        val result = this.animation.animate(scope, velocity, SeekOffsetListener(this, scope, 16))
        val seekBarState = this.seekState
        // For example 0.0004 is snapped, while 0.002 or exactly 0 is left alone.
        if (seekBarState.position == 0.0f || !(Math.abs(seekBarState.position) < 0.001)) {
            seekBarState.position
        } else {
            // Only a negligible offset is left: reset it on the current index
            val index = seekBarState.positionState.value.currentIndex()
            if (seekBarState.status.isPlaying()) {
                seekBarState.controller.value.scope.launch(block = SeekStateTask(seekBarState, 2))
            }

            seekBarState.snapTo(0.0f, index, false)
        }
        return result
    }
}
