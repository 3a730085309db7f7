package unnamed

import android.os.SystemClock
import android.util.Log

/**
 * Reports the app's errors. Only the members called so far stand here: logError writes the error
 * with its cause to the log under the caller's tag.
 */
object EventLogger {
    /** Elapsed realtime at which the app's foreground timer started; 0 until startForegroundTimer. */
    @Volatile
    private var foregroundStart = 0L

    @JvmStatic
    fun logError(tag: String, message: String, throwable: Throwable?) {
        // Each error report tells how long the app has run since its start.
        val start = foregroundStart
        val uptime = if (start == 0L) "" else " (after ${(SystemClock.elapsedRealtime() - start) / 1000}s)"
        Log.e(tag, message + uptime, throwable)
    }

    /** Writes a warning with its cause to the log under the caller's tag. */
    @JvmStatic
    fun warn(tag: String, message: String, throwable: Throwable?) {
        Log.w(tag, message, throwable)
    }

    /** Started once at the app's start (OqeeAppInitializer.launchPrimary), after crash reporting. */
    @JvmStatic
    fun startForegroundTimer() {
        foregroundStart = SystemClock.elapsedRealtime()
    }

    /** Records that the API answered with a profile error (the profile is then reloaded). */
    @JvmStatic
    fun onProfileError() {
        logError("EventLogger", "API profile error: reloading the profile", null)
    }

    /** Reports the user's log-off (the error screen's change-account step), before the login screen opens. */
    @JvmStatic
    fun report() {
        Log.i("EventLogger", "log-off: the user changes account")
    }
}
