package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * What the web player does when its page's IFC token request fails (LambdaInvoker kind 19, launched
 * in the player's scope): the failure is handed to the player's error handling, as its other load
 * failures are (CanalPlusPlayer2.handleError), so it reaches the player's error flow.
 */
class TokenFailureHandler(
    private val sourcePlayer: CanalPlusPlayer2,
    private val player: CanalPlusPlayer2,
    private val exception: Throwable,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        sourcePlayer.handleError(null, exception as? Exception ?: Exception(exception))
    }
}
