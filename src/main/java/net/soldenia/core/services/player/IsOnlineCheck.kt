/*
 * Checks connectivity on the IO dispatcher, passing the player's IPv6 requirement to the network
 * check.
 */
package net.soldenia.core.services.player

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import net.soldenia.core.services.NetworkService

internal suspend fun isOnlineForPlayerError() =
    withContext(Dispatchers.IO) {
        NetworkService.isOnline(IExoPlayer.requiresIPv6)
    }
