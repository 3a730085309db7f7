package unnamed

/**
 * Forwards every ScreenDensity member to delegate and adds start and stop signalling over [mutex].
 */
class ThrottledDensity(
    val delegate: ScreenDensity
) : ScreenDensity by delegate {

    val mutex = ValueAccumulator()

    var isStarted: Boolean = false
    var isStopped: Boolean = false

    fun markStarted() {
        isStarted = true
        // Releases only while held, so repeated signals never release twice.
        if (mutex.isHeld()) {
            mutex.release(null)
        }
    }

    fun markStopped() {
        isStopped = true
        if (mutex.isHeld()) {
            mutex.release(null)
        }
    }

    /**
     * Waits on [mutex], then clears both the started and the stopped flag.
     */
    suspend fun awaitReady() {
        mutex.await()
        isStarted = false
        isStopped = false
    }

    /**
     * Unless a start or stop signal is already set, waits on [mutex]
     * and releases it right afterwards.
     *
     * @return true if the start signal has been given (returns `isStarted`).
     */
    suspend fun awaitAndReset(): Boolean {
        if (!isStarted && !isStopped) {
            mutex.await()
            mutex.release(null)
        }
        // After a stop without a start, this returns false.
        return isStarted
    }
}
