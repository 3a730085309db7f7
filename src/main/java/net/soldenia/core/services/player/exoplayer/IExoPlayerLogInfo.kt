/*
 * Adapts an IExoPlayer's logInfo into a (tag, message) -> Unit function object.
 */
package net.soldenia.core.services.player.exoplayer

internal class IExoPlayerLogInfo(
    private val receiver: IExoPlayer
) : Function2<String, String, Unit> {
    override fun invoke(tag: String, message: String) {
        receiver.logInfo(tag, message)
    }
}
