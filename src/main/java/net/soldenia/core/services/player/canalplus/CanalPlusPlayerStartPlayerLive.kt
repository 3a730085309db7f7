/*
 * Registers this player for the web view's state and error events, then runs the web-ready start
 * on the main thread, where WebView calls must run.
 */
package net.soldenia.core.services.player.canalplus

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun CanalPlusPlayer.startPlayerLive() {
    getPlayerWebView()?.stateListeners?.add(this)
    getPlayerWebView()?.errorListeners?.add(this)
    withContext(Dispatchers.Main) { startPlayerLiveWebReady() }
}
