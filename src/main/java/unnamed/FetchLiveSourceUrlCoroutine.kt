/*
 * Asks the repository for a channel's live player source URL using the current parental token and
 * the retry count. The result and any exception are discarded.
 */
package unnamed

import net.soldenia.core.model.ChannelData
import net.soldenia.core.model.PlayerStreamType

internal suspend fun fetchLiveSourceUrl(
    zonedChannel: ChannelData,
    playerRepository: PlayerRepository,
    retry: Int?,
) {
    (zonedChannel.playerStreamType as? PlayerStreamType.PROMOS)
        ?.promos
        ?.currentTokenPromo

    try {
        val parentalToken = playerRepository.parentalTokenService.parentalToken
        playerRepository.livePlayerSourceUrlProvider.getLivePlayerSourceUrl(zonedChannel, retry, parentalToken)
    } catch (e: Exception) {
        // A failed fetch is ignored
    }
}
