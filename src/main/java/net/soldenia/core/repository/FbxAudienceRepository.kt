/*
 * Declares a contract with a web socket event channel, start and stop, and sending
 * FbxAudienceReporting values.
 */
package net.soldenia.core.repository

import net.soldenia.core.model.FbxAudienceReporting
import unnamed.EventChannel

interface FbxAudienceRepository {
    fun webSocketEventChannel(): EventChannel<*>
    fun start()
    fun stop()
    fun sendReport(reporting: FbxAudienceReporting)
}
