package net.soldenia.core.repository

import com.google.firebase.crashlytics.FirebaseCrashlytics

/**
 * Sends a trail of log lines with the online error reports (DrmRequestEventListener hands it the
 * events of a failed call). [DEFAULT] writes to the crash-report log.
 */
fun interface ErrorOnlineLogger {
    fun log(message: String)

    companion object {
        val DEFAULT = ErrorOnlineLogger { FirebaseCrashlytics.getInstance().log(it) }
    }
}
