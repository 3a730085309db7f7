/*
 * Runs an API call on the presenter's dispatcher and returns its result, or null when it throws an
 * ApiException. The exception's code decides the reaction: a missing code asks for one to be
 * created, a rate limit records and reports a ban, bad codes go to handleRetry, and anything else
 * goes to onError.
 */
package unnamed

import android.util.Log
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.isActive
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import net.soldenia.core.repository.ApiException

/**
 * Only ApiException is caught here, so any other exception from block propagates to the caller.
 */
internal suspend fun <T> BanRetryPresenter.makeApiCall(block: suspend () -> T): T? = coroutineScope {
    try {
        withContext(dispatcher) {
            block()
        }
    } catch (exception: ApiException) {
        // Decide how to consume the message and react accordingly
        when (exception.code) {
            "undefined_parental_code" -> availabilityChecker.onCreateCodeRequired()

            "code_rate_limit" -> {
                // waitTime is scaled by 1000, so 30 becomes 30000 ms; a missing rate-limit block
                // or waitTime falls back to 300000 ms.
                val banDelay = exception.codeRateLimit?.waitTime?.let { it * 1000L }
                    ?: 300000L

                // waitForDuration only records when the ban lifts and returns, so the ban is
                // reported at once.
                banDelayer.waitForDuration(banDelay)
                codeContract.onBan(banDelay)
            }
            "bad_parental_code" -> {
                val parentalErrorInformation = exception.badParentalCode
                // Both arguments are null when the exception carries no badParentalCode block, and
                // they are passed on unchanged.
                handleRetry(parentalErrorInformation?.waitTime, parentalErrorInformation?.attemptsLeft)
            }
            "undefined_purchase_code" -> availabilityChecker.onCreateCodeRequired()

            "bad_purchase_code" -> {
                val purchaseErrorInformation = exception.badPurchaseCode
                handleRetry(
                    purchaseErrorInformation?.waitTime, purchaseErrorInformation?.attemptsLeft
                )
            }
            else -> {
                // Code unhandled
                Log.i(
                    "BaseCodePresenter",
                    "[makeApiCall] could not find a relevant error code to consume. Rethrowing.",
                )
                onError(exception)
            }
        }
        // Every handled error code, the else branch included, ends with a null result.
        null
    }
}
