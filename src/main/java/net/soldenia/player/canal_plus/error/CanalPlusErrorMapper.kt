package net.soldenia.player.canal_plus.error

import net.soldenia.player.core.PlayerException
import net.soldenia.player.core.UnknownPlayerException
import unnamed.ExceptionMapper
import unnamed.ItemSource
import unnamed.NoRetryPolicy
import unnamed.PlayerError2

/**
 * The Canal+ web player's exception mapper (CanalPlusPlayer2's; `CanalPlusErrorMapper2` in the
 * graph): a Canal+ error keeps its own code and its message for the user, another player
 * exception is reported as it is, and anything else as an unknown error (code 1000, as the media3
 * player's mapper does). The web player retries nothing itself.
 */
class CanalPlusErrorMapper(private val itemSource: ItemSource) : ExceptionMapper {
    override fun toErrorInfo(exception: Exception): PlayerError2 = when (exception) {
        is OqeeCanalPlusException ->
            PlayerError2(exception.errorCode.toInt(), "", exception.message, exception, false, NoRetryPolicy, false)
        is PlayerException ->
            PlayerError2(1000, "", "", exception, false, NoRetryPolicy, false)
        else ->
            PlayerError2(1000, "", "", UnknownPlayerException(exception), false, NoRetryPolicy, false)
    }
}
