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
 * Runs block on dispatcher and returns its result. An ApiException is handled by its code and
 * gives null. Any other exception propagates to the caller.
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
                // waitTime is multiplied by 1000 (30 gives 30000). A missing codeRateLimit or
                // waitTime falls back to 300000.
                val banDelay = exception.codeRateLimit?.waitTime?.let { it * 1000L }
                    ?: 300000L

                // onBan runs only after this wait returns, so the ban is reported once the delay
                // has elapsed.
                banDelayer.waitForDuration(banDelay)
                codeContract.onBan(duration = banDelay)
            }
            "bad_parental_code" -> {
                val parentalErrorInformation = exception.badParentalCode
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
        // Every ApiException branch ends here, including the unhandled one, so callers get null,
        // not an exception.
        null
    }
}

/**
 * Fetches, then applies, both on dispatcher. The item is returned only after applyItem completes;
 * a failure in either step propagates.
 */
internal suspend fun ItemLoader.loadAndApply(id: Long): LoadedItem = coroutineScope {
    val item = withContext(dispatcher) {
        fetchItem(id)
    }
    withContext(dispatcher) {
        applyItem(item)
    }
    item
}

// Polls the page until the player object exposes addEventListener; false once the scope is no longer active
internal suspend fun PlayerWebView.awaitPlayerReady(pollIntervalMs: Long): Boolean = coroutineScope {
    while (isActive) {
        // Each poll suspends until the JavaScript result callback resumes it; cancelling the scope
        // cancels the pending wait.
        val isReady = suspendCancellableCoroutine<Boolean> { continuation ->
            evaluateJavascript(
                "(function(){\n  try {\n    if (typeof player !== 'undefined' && typeof player.addEventListener === 'function') return true;\n    if (typeof window !== 'undefined' && window.player && typeof window.player.addEventListener === 'function') return true;                \n    return false;\n  } catch(e) { \n     return false; \n  }\n})();",
                JavascriptResultCallback(continuation),
            )
        }
        if (isReady) {
            return@coroutineScope true
        }
        delay(pollIntervalMs)
    }
    false
}

/**
 * Same contract as the presenter variant. Both undefined-code errors send the same
 * CreateCodeRequiredEvent.
 */
internal suspend fun <T> PurchaseCodeViewModel.makeApiCall(block: suspend () -> T): T? = coroutineScope {
    try {
        withContext(dispatcher) {
            block()
        }
    } catch (exception: ApiException) {
        when (exception.code) {
            "undefined_parental_code",
            "undefined_purchase_code"
                -> events.send(CreateCodeRequiredEvent)

            "code_rate_limit" -> {
                val banDelay = exception.codeRateLimit?.waitTime?.let { it * 1000L }
                    ?: 300000L

                waitForBan(banDelay)
                onBan(banDelay)
            }
            "bad_parental_code" -> {
                val parentalErrorInformation = exception.badParentalCode
                handleRetry(parentalErrorInformation?.waitTime, parentalErrorInformation?.attemptsLeft)
            }
            "bad_purchase_code" -> {
                val purchaseErrorInformation = exception.badPurchaseCode
                handleRetry(
                    purchaseErrorInformation?.waitTime, purchaseErrorInformation?.attemptsLeft
                )
            }
            else -> {
                // Code unhandled
                Log.i(
                    "PurchaseCodeViewModel",
                    "[makeApiCall] could not find a relevant error code to consume. Rethrowing.",
                )
                // The error event is sent and hasError set before resetErrorAfter(600L) is called.
                events.send(ErrorEvent(errorMessageOf(exception), false))
                uiState.update { it.copy(hasError = true) }
                resetErrorAfter(600L)
            }
        }
        null
    }
}
