/*
 * Runs a timed animation on the holder when delaySeconds is positive, and at zero applies the
 * holder's pending transition under its mutex unless current and target already equal
 * expectedCode.
 */
package unnamed

class CodeResendTimerCoroutine(
    val delaySeconds: Float,
    val timerHolder: AnimationConfig,
    val expectedCode: BackEntry
) {

    suspend fun run() {
        if (delaySeconds > 0.0f) {
            timerHolder.animateTo(delaySeconds, timerHolder.targetValue.value)
        }
        // A negative delaySeconds matches neither branch, so run then does nothing.
        if (delaySeconds == 0.0f) {
            timerHolder.transition?.let {
                if (timerHolder.currentValue.value != expectedCode || timerHolder.targetValue.value != expectedCode) {
                    runExclusively(timerHolder.mutex) {
                        applyTransition(timerHolder, expectedCode, it)
                    }
                }
            }
        }
    }

}
