package net.soldenia.core.services.player.canalplus

import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import unnamed.PlayerWebView2

/**
 * Evaluates [action] in the player page and hands its result (the value as JSON text: "12.5",
 * "null", a JSON array ...) to [parser]. Called on the main thread, as WebView calls must be.
 */
internal suspend fun <T> evaluateJsInfo(
    webView: PlayerWebView2,
    action: String,
    parser: (value: String) -> T?,
): T? = suspendCancellableCoroutine { continuation ->
    webView.evaluateJavascript(action) { value ->
        if (continuation.isActive) continuation.resume(parser(value ?: "null"))
    }
}
