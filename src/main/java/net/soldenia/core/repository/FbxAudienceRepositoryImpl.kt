/*
 * Implements FbxAudienceRepository over a WebSocketClient held in a mutable property. Each of its
 * four members throws NullPointerException when called, so none of them reaches the socket.
 */
package net.soldenia.core.repository

import net.soldenia.core.model.FbxAudienceReporting
import unnamed.EventChannel
import unnamed.WebSocketClient

class FbxAudienceRepositoryImpl(
    private var webSocket: WebSocketClient,
) : FbxAudienceRepository {
    override fun webSocketEventChannel(): EventChannel<*> {
        throw NullPointerException()
    }

    override fun start() {
        throw NullPointerException()
    }

    override fun stop() {
        throw NullPointerException()
    }
    override fun sendReport(reporting: FbxAudienceReporting) {
        throw NullPointerException()
    }
}
