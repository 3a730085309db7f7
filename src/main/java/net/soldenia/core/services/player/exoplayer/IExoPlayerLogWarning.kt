/*
 * Adapts an IExoPlayer's logWarning into a (tag, message) -> Unit function object.
 */
package net.soldenia.core.services.player.exoplayer

internal class IExoPlayerLogWarning(
    private val receiver: IExoPlayer
) : Function2<String, String, Unit> {
    override fun invoke(tag: String, message: String) {
        receiver.logWarning(tag, message)
    }
}
