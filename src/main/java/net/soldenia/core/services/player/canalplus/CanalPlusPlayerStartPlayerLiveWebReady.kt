/*
 * Injects an initPlayer script that carries the stream id and the TokenService ifc value and
 * fetches JWTs through the androidBridgeAuth bridge. It then waits for the page to be ready before
 * calling onWebPlayerReady.
 */
package net.soldenia.core.services.player.canalplus

import android.util.Log

import net.soldenia.core.model.CanalStreamPlayerSourceUrl
import net.soldenia.core.services.TokenService
import unnamed.waitUntilWebReady

import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.Duration.Companion.seconds

internal suspend fun CanalPlusPlayer.startPlayerLiveWebReady() {
    // Any other source type ends the call silently, before any script runs.
    val streamId = (currentSourceUrl as? CanalStreamPlayerSourceUrl)?.canalStreamId ?: return
    val ifc = TokenService.getIfc()

    // No result callback is passed, so success is judged only by the readiness poll below.
    getPlayerWebView()?.evaluateJavascript(
        """
                        async function fetchJwtToken(nonce) {
                            return new Promise((resolve, reject) => {
                                resolve(androidBridgeAuth.getJwt(nonce));
                            });
                        }
                        initPlayer(
                            { content: $streamId }, 
                            { getJwt: fetchJwtToken, ifc: "$ifc" }
                        )
                    """.trimIndent().also {
            Log.i("JavaScript", "--> $it")
        }, null
    )

    // Polls the web player for up to 5 seconds, every 300 ms
    val webView = getPlayerWebView()
    if (webView == null || !webView.waitUntilWebReady(5.seconds, 300.milliseconds)) {
        logWarning(
            "startPlayerLive: webPlayer is not ready; continuing without listeners"
        )
        // Returning here skips onWebPlayerReady, and the injected script is not undone.
        return
    }
    onWebPlayerReady()
}
