package unnamed

import android.util.Log
import net.soldenia.core.repository.model.Response

/**
 * Reports a failure that the app goes on from: a player component hands its tag, message and
 * data to the reporter it was given (the DI module provides an [ErrorReporterImpl]); the
 * repositories report an API answer that carries no result (the call failed, or the server
 * answered with an error) with the message of the call, through the static [report].
 */
interface ErrorReporter {

    fun report(tag: String, message: String, data: Any?)

    companion object {
        private const val TAG = "ErrorReporter"

        /** The line that tells what failed: the call's message, then the server's error if any. */
        @JvmStatic
        fun describe(response: Response<*>?, messageError: String): String {
            val error = response?.error
            return when {
                response == null -> "$messageError: no response"
                error != null -> "$messageError: error ${error.code}: ${error.msg}"
                else -> "$messageError: success=${response.success}, no result"
            }
        }

        /** A repository call that gave no result. */
        @JvmStatic
        fun report(response: Response<*>?, messageError: String) {
            Log.e(TAG, describe(response, messageError))
        }

        /** A repository call that gave no result (the other name the repositories use). */
        @JvmStatic
        fun reportError(response: Response<*>?, messageError: String) = report(response, messageError)
    }
}

/** The reporter the DI module provides: each report goes to the log under its tag. */
class ErrorReporterImpl : ErrorReporter {
    override fun report(tag: String, message: String, data: Any?) {
        if (data == null) Log.e(tag, message) else Log.e(tag, "$message ($data)")
    }
}
