package unnamed

import net.soldenia.core.repository.model.Response

/** Reports a repository call that gave no result and writes it to the error log. */
fun reportAndLogError(response: Response<*>?, message: String) {
    ErrorReporter.report(response, message)
    EventLogger.logError("Repository", message, null)
}
