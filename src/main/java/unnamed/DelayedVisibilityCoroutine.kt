/*
 * The returned handler waits for a first down, then for a long press or its cancellation; if no
 * long press arrives, nothing is emitted or called. On a long press it gives haptic feedback,
 * emits a Press, calls the long click callback, and starts a job in the outer scope that reports
 * pressed=true after longPressTimeoutMillis. It then waits for the pointer to lift or cancel,
 * emits the matching end interaction, cancels the job and reports pressed=false. Callbacks are
 * read from State at call time, so the latest ones run.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import androidx.compose.runtime.State
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.awaitLongPressOrCancellation
import androidx.compose.foundation.gestures.waitForUpOrCancellation

/**
 * Pointer input handler that reports a long press: it emits the press interactions, performs the
 * haptic feedback and invokes the long click callback, then reports the end of the press.
 */
internal fun longPressGestureHandler(
    hapticFeedback: HapticFeedback,
    interactionSource: MutableInteractionSource,
    scope: CoroutineScope,
    onLongClickState: State<(() -> Unit)?>,
    longPressTimeoutMillis: Long,
    onPressedChangeState: State<((Boolean) -> Unit)?>,
): suspend AwaitPointerEventScope.() -> Unit = {
    val down = awaitFirstDown()
    val longPress = awaitLongPressOrCancellation(down.id)
    if (longPress != null) {
        val press = PressInteraction.Press(longPress.position)
        hapticFeedback.performHapticFeedback(HapticFeedbackType.LongPress)
        interactionSource.tryEmit(press)
        onLongClickState.value?.invoke()
        // If the finger lifts before the delay ends, true is never reported, but false still is.
        val pressJob = scope.launch {
            delay(longPressTimeoutMillis)
            onPressedChangeState.value?.invoke(true)
        }
        val up = waitForUpOrCancellation(PointerEventPass.Main)
        if (up == null) {
            interactionSource.tryEmit(PressInteraction.Cancel(press))
        } else {
            interactionSource.tryEmit(PressInteraction.Release(press))
            // The up event is consumed so other handlers of this pointer see it as already
            // handled.
            up.consume()
        }
        // Cancelling first means a delay that has not yet elapsed cannot report true after the
        // false below.
        pressJob.cancel()
        onPressedChangeState.value?.invoke(false)
    }
}
