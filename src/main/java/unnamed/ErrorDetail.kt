package unnamed

import kotlinx.serialization.Serializable

/**
 * The `detail` of an error the web player sends (ErrorResponse): its type (e.g. "CP00"), its
 * message and whether it is fatal, the fields the player reads from it (CanalPlusPlayer.onError).
 */
@Serializable
data class ErrorDetail(
    val type: String? = null,
    val message: String? = null,
    val fatal: Boolean? = null,
)
