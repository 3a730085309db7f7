package unnamed

import android.util.Log

/**
 * Reports the app's errors. Only the members called so far stand here: logError writes the error
 * with its cause to the log under the caller's tag.
 */
object EventLogger {
    @JvmStatic
    fun logError(tag: String, message: String, throwable: Throwable?) {
        Log.e(tag, message, throwable)
    }
}
