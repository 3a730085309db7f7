/*
 * A (String) -> Unit adapter that passes every message straight to PlayerLogger.appendLog,
 * unmodified.
 */
package net.soldenia.core.services.player

import unnamed.PlayerLogger

/**
 * @see [PlayerLogger.appendLog]
 */
internal class PlayerManagerLogWarning(private val receiver: PlayerLogger) : (String) -> Unit {
    override fun invoke(msg: String) {
        receiver.appendLog(msg)
    }
}
