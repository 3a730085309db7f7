/*
 * Contract for picking a player for a source URL, finding OTT stream variants and releasing
 * players; seeking support is derived from player type.
 */
package net.soldenia.core.services.player

import net.soldenia.core.model.OttStreamPlayerSourceUrl
import net.soldenia.core.model.PlayerSourceUrl
import net.soldenia.core.services.player.canalplus.CanalPlusPlayer
import net.soldenia.core.services.player.exoplayer.IExoPlayer

/**
 * Selects the player to use for a source and releases the others.
 */
interface PlayerProvider {
    fun getOttStream(playerSourceUrl: PlayerSourceUrl): OttStreamPlayerSourceUrl?
    fun isOttStreamAvailable(playerSourceUrl: PlayerSourceUrl): Boolean

    data class PlayerWithSource(
        val player: PlayerInterface,
        val playerSourceUrl: PlayerSourceUrl,
        val enableAdReplacement: Boolean
    )

    fun selectPlayerWithSource(
        playerSourceUrl: PlayerSourceUrl,
        channelNumber: Int?,
        securityStopAndReleaseOthers: Boolean = true,
        forceOtt: Boolean
    ): PlayerWithSource

    fun stopAndReleaseAllPlayers(exceptPlayer: PlayerInterface?)

    fun canSeek(player: PlayerInterface, playerSourceUrl: PlayerSourceUrl?): Boolean {
        // CanalPlusPlayer can always seek; IExoPlayer only when the URL is non-null and
        // isOttStreamAvailable returns true, so a null URL gives false.
        return (player is IExoPlayer && (playerSourceUrl?.let(::isOttStreamAvailable) == true))
                || player is CanalPlusPlayer
    }
}
