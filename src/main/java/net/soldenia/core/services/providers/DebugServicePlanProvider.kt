package net.soldenia.core.services.providers

import net.soldenia.core.model.PlayerSourceUrl

/**
 * Source overrides for testing streams (debug builds): a channel id may be given its own player
 * source or its own DASH URL, which then win over the service plan's. With none registered, every
 * channel plays its own stream.
 */
object DebugServicePlanProvider {
    private val sourceUrls = mutableMapOf<String, PlayerSourceUrl>()
    private val dashUrls = mutableMapOf<String, String>()

    fun setSourceUrl(channelId: String, sourceUrl: PlayerSourceUrl?) {
        if (sourceUrl == null) sourceUrls.remove(channelId) else sourceUrls[channelId] = sourceUrl
    }

    fun setDashUrl(channelId: String, dashUrl: String?) {
        if (dashUrl == null) dashUrls.remove(channelId) else dashUrls[channelId] = dashUrl
    }

    fun getSourceUrl(channelId: String): PlayerSourceUrl? = sourceUrls[channelId]

    fun getDashUrl(channelId: String): String? = dashUrls[channelId]
}
