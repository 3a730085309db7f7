/*
 * Exposes the receiver's canFallbackToOtt check as a no-argument Boolean function.
 */
package net.soldenia.core.services.player.exoplayer

private class CanFallbackToOttFunction(private val receiver: IExoPlayer) : () -> Boolean {
  override operator fun invoke(): Boolean = receiver.canFallbackToOtt()

}
