/*
 * Gives get and set access to the receiver's tokenPromo. Set casts its value to String, and a
 * non-String value throws.
 */
package net.soldenia.core.services.player.exoplayer

private class TokenPromoReference(private val receiver: IExoPlayer) {
	fun get(): Any?  = receiver.tokenPromo

	fun set(`value`: Any) {
		receiver.tokenPromo = `value` as String
	}

}
