/*
 * Exposes the receiver's getToken5 result as a no-argument String function.
 */
package net.soldenia.core.services.player.exoplayer

private class Token5Getter(private val receiver: IExoPlayer) : () -> String {
	operator override fun invoke(): String = receiver.getToken5()

}
