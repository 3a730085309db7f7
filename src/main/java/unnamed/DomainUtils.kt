package unnamed

import android.util.Log

object DomainUtils {
    private const val TAG = "DomainUtils"

    /**
     * Reports a state that should never be reached: [message] is logged as a failure, with the
     * caller's stack, and the caller goes on.
     */
    fun logAndFail(message: String) {
        Log.wtf(TAG, message, IllegalStateException(message))
    }
}
