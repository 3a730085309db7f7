/*
 * Declares two ways to resolve a live channel's player source: from identifiers or from loaded
 * channel data. Because T is declared out, a provider of a PlayerSourceUrl subtype can be used
 * where the base type is expected.
 */
package net.soldenia.core.services.providers

import net.soldenia.core.model.ChannelData
import net.soldenia.core.model.PlayerSourceUrl
import net.soldenia.core.repository.model.ChannelType

interface LivePlayerSourceUrlProvider<out T : PlayerSourceUrl> {
    suspend fun getLivePlayerSourceUrl(
            channelId: String?,
            channelType: ChannelType?,
            channelNumber: Int?,
            tokenCat5: String? = null
    ): T?
    suspend fun getLivePlayerSourceUrl(
            channelData: ChannelData?,
            channelNumber: Int?,
            tokenCat5: String? = null
    ): T?
}
