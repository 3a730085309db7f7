// Top-level functions of unnamed.ApiCallCoroutine2 that nothing in the build calls, moved here as they stood (see README);
// the file keeps BanRetryPresenter.makeApiCall, which the purchase code's presenter calls

// loadAndApply (from ApiCallCoroutine2): no caller in the build (ItemLoader and LoadedItem: no file declares them)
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

// awaitPlayerReady (from ApiCallCoroutine2): no caller in the build (PlayerWebView is out of the build; JavascriptResultCallback: no file declares it)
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

// PurchaseCodeViewModel.makeApiCall (from ApiCallCoroutine2): no caller in the build (the built PurchaseCodeViewModel runs its calls through CodeViewModelBase.handleApiCall)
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
