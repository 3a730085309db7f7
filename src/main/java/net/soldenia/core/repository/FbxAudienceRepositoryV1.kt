/*
 * Contract for audience reporting: one source of WebSocket events and one way to send a report.
 */
package net.soldenia.core.repository

import net.soldenia.core.model.FbxAudienceReporting
import unnamed.WebSocketEventChannel

interface FbxAudienceRepositoryV1 {
    fun webSocketEventChannel(): WebSocketEventChannel
    fun sendReport(reporting: FbxAudienceReporting)
}
