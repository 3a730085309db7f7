/*
 * Ties a WebSocket channel to a lifecycle. It connects the channel when the lifecycle starts and
 * closes it when the lifecycle stops. Between those points it sends each audience report as text
 * and exposes the channel's event stream.
 */
package net.soldenia.core.repository

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import net.soldenia.core.model.FbxAudienceReporting
import unnamed.WebSocketChannel
import unnamed.WebSocketEventChannel

class FbxAudienceRepositoryImplV1(lifecycle: Lifecycle, private val webSocket: WebSocketChannel) : FbxAudienceRepositoryV1, DefaultLifecycleObserver {
    init {
        // If the lifecycle has already started, addObserver replays onStart at once, so the socket
        // connects during construction.
        lifecycle.addObserver(this)
    }

    override fun webSocketEventChannel(): WebSocketEventChannel = webSocket.eventChannel

    override fun onStart(owner: LifecycleOwner) {
        webSocket.connect()
    }
    
    override fun onStop(owner: LifecycleOwner) {
        webSocket.close()
    }

    override fun sendReport(reporting: FbxAudienceReporting) {
        webSocket.sendText(reporting)
    }
}
