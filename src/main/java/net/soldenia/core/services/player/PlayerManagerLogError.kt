/*
 * Wraps a PlayerLogger as a (String) -> Unit; each call appends the message unchanged.
 */
package net.soldenia.core.services.player

import unnamed.PlayerLogger

/**
 * @see [PlayerLogger.appendLog]
 */
internal class PlayerManagerLogError(private val receiver: PlayerLogger) : (String) -> Unit {
    override fun invoke(msg: String) {
        receiver.appendLog(msg)
    }
}
