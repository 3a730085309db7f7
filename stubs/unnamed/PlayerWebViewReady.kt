package unnamed

import kotlin.coroutines.resume
import kotlin.time.Duration
import kotlinx.coroutines.delay
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull

/**
 * Stand-in for the web player SDK's readiness wait (the SDK is not served here): asks the page
 * every [pollInterval] whether its player object exists, until it does (true) or [timeout] has
 * passed (false). Runs on the main thread, as WebView calls must.
 */
suspend fun PlayerWebView2.waitUntilWebReady(timeout: Duration, pollInterval: Duration): Boolean =
    withTimeoutOrNull(timeout) {
        while (!hasPlayer()) delay(pollInterval)
        true
    } ?: false

private suspend fun PlayerWebView2.hasPlayer(): Boolean = suspendCancellableCoroutine { continuation ->
    evaluateJavascript("(function(){ return typeof window.player !== 'undefined' && window.player !== null; })();") {
        if (continuation.isActive) continuation.resume(it == "true")
    }
}
