/*
 * Passes reads and writes of tokenPromo straight through to the wrapped player.
 */
package net.soldenia.core.services.player

internal class DrmTokenPromoAccessor(private val player: IDashPlayer) {
    fun get(): String {
        return player.tokenPromo
    }

    fun set(value: String) {
        player.tokenPromo = value
    }
}
