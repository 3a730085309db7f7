package unnamed

import net.soldenia.core.services.player.exoplayer.RetryPolicy
import net.soldenia.player.core.PlayerException

/**
 * A v2 player error as the exception mappers make it (StateHolder4, PlayerErrorMapper,
 * MultiRoleHolder.toErrorInfo): its code, user texts, exception and retry policy, before
 * ErrorInfoBuilder turns it into the PlayerError2 the players emit. The Java callers call the
 * constructor as Kotlin's default-argument form: [defaults] is the mask of the arguments left out
 * (bit 1 the title, bit 2 the message, bit 3 the diagnostic flag); left-out texts are empty, the
 * diagnostic button is not suggested (the first generation suggests it only for a LAN RTSP
 * discontinuity), and the fallback to another variant stays allowed (BasePlaybackController's
 * fallback reads it).
 */
class PlayerErrorSpec(
    code: Int,
    title: String?,
    message: String?,
    exception: PlayerException,
    retryPolicy: RetryPolicy,
    actionable: Boolean,
    defaults: Int,
) {
    @JvmField val code: Int = code
    @JvmField val title: String = if (defaults and 2 != 0 || title == null) "" else title
    @JvmField val message: String = if (defaults and 4 != 0 || message == null) "" else message
    @JvmField val actionable: Boolean = defaults and 8 == 0 && actionable
    @JvmField val exception: PlayerException = exception
    @JvmField val retryPolicy: RetryPolicy = retryPolicy
    @JvmField val reported: Boolean = true

    override fun toString(): String =
        "PlayerErrorSpec(code=$code, title=$title, message=$message, exception=$exception, retryPolicy=$retryPolicy)"
}
