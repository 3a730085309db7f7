/*
 * Supplies token5 read from the receiver, which must be an IExoPlayer.
 */
package net.soldenia.core.services.player

private class MediaDrmToken5Provider(private val receiver: Any) : () -> String {
    override fun invoke(): String = (receiver as IExoPlayer).token5
}
