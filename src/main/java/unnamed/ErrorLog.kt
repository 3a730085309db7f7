package unnamed

import android.util.Log
import com.google.firebase.crashlytics.FirebaseCrashlytics

/**
 * Reports an error to the crash reports as a non-fatal: the message goes to the report's log and
 * the throwable (when there is one) is recorded with it.
 */
object ErrorLog {
    @JvmStatic
    fun report(tag: String, msg: String, throwable: Throwable?) {
        Log.e(tag, msg, throwable)
        val crashReporter = FirebaseCrashlytics.getInstance()
        crashReporter.log(msg)
        throwable?.let { crashReporter.recordException(it) }
    }
}
