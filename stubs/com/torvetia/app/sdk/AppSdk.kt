// Stand-in for the audience-measurement SDK's entry class, which can't be had (only three of its
// internal workers are in the tree). It keeps the measurement session the app drives — opt-out,
// content metadata, play/stop/end and the playhead — and reports each step to the app's listener
// the way the SDK's event callback does; it sends nothing over the network.
package com.torvetia.app.sdk

import android.content.Context
import org.json.JSONObject

class AppSdk(
    context: Context,
    private val config: JSONObject,
    private val listener: (timestamp: Long, code: Int, description: String) -> Unit,
) {
    /** True after an opt-out URL ending in "1"; an opted-out session reports nothing. */
    var isOptedOut: Boolean = config.optString("optout") == "true"
        private set
    var metadata: JSONObject? = null
        private set
    var isPlaying: Boolean = false
        private set
    var playheadPosition: Long = -1L
        private set

    init {
        report(EVENT_STARTUP, "started appid=${config.optString("appid")} for ${context.packageName}")
    }

    /** The opt-out URL ends in "0" (opted in) or "1" (opted out). */
    fun userOptOut(url: String): Boolean {
        isOptedOut = url.endsWith("1")
        report(EVENT_OPT_OUT, "optout=$isOptedOut")
        return true
    }

    fun loadMetadata(data: JSONObject) {
        metadata = data
        report(EVENT_METADATA, "metadata $data")
    }

    fun play(data: JSONObject) {
        isPlaying = true
        report(EVENT_PLAY, "play ${data.optString("channelName")}")
    }

    fun setPlayheadPosition(position: Long) {
        if (!isPlaying) return
        playheadPosition = position
    }

    fun stop() {
        isPlaying = false
        report(EVENT_STOP, "stop at $playheadPosition")
    }

    fun end() {
        isPlaying = false
        metadata = null
        playheadPosition = -1L
        report(EVENT_END, "end")
    }

    private fun report(code: Int, description: String) {
        if (isOptedOut && code != EVENT_OPT_OUT) return
        listener(System.currentTimeMillis(), code, description)
    }

    companion object {
        const val EVENT_STARTUP = 2000
        const val EVENT_OPT_OUT = 2001
        const val EVENT_METADATA = 2002
        const val EVENT_PLAY = 2003
        const val EVENT_STOP = 2004
        const val EVENT_END = 2005
    }
}
