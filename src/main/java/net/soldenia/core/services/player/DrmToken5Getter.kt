/*
 * Function object returning the player's getToken5 value on every invocation.
 */
package net.soldenia.core.services.player

internal class DrmToken5Getter(private val player: IDashPlayer) : () -> String {
    override fun invoke() = player.getToken5()
}
