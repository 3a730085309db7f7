/*
 * Exposes PlayerLogger as a (String) -> Unit, appending each message as given, with no level
 * prefix.
 */
package net.soldenia.core.services.player

import unnamed.PlayerLogger

/**
 * @see [PlayerLogger.appendLog]
 */
internal class PlayerManagerLogInfo(private val receiver: PlayerLogger) : (String) -> Unit {
    override fun invoke(msg: String) {
        receiver.appendLog(msg)
    }
}
