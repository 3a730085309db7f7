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

    /** Records that the API answered with a profile error (the profile is then reloaded). */
    @JvmStatic
    fun onProfileError() {
        logError("EventLogger", "API profile error: reloading the profile", null)
    }
}
