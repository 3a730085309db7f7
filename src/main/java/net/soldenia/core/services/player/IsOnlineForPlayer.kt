package net.soldenia.core.services.player

import net.soldenia.core.services.NetworkService

/**
 * Checks network availability through NetworkService, honouring whether the player requires IPv6.
 *
 * The helper is a thin wrapper around [net.soldenia.core.services.NetworkService.isOnline].
 */
internal suspend fun isOnlineForPlayer(): Boolean = NetworkService.isOnline(IDashPlayer.requiresIPv6)
