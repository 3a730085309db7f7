package unnamed

import net.soldenia.core.services.player.exoplayer.RetryPolicy
import net.soldenia.player.core.PlayerException

/**
 * Builds the PlayerError2 of a mapped error (MultiRoleHolder.toErrorInfo sets every field, then
 * calls [build]; `ErrorInfoBuilderBase` in that reader). [source] is the diagnostic source of the
 * player it maps errors for.
 */
class ErrorInfoBuilder(@JvmField val source: ItemSource) {
    @JvmField var code: Int = 0
    @JvmField var title: String = ""
    @JvmField var message: String = ""
    @JvmField var actionable: Boolean = false
    @JvmField var exception: PlayerException? = null
    @JvmField var retryPolicy: RetryPolicy = NoRetryPolicy
    @JvmField var reported: Boolean = true

    /** The error with the fields set now; the exception must have been set. */
    fun build(): PlayerError2 =
        PlayerError2(code, title, message, checkNotNull(exception) { "No exception set" }, actionable, retryPolicy, reported)
}
