package net.soldenia.core.model

import net.soldenia.core.services.SharedPrefService

interface PlayerSourceUrlBuilder {
    /**
     * channelNumber may be null. The result may be any PlayerSourceUrl implementation, or null when the channel has no usable source.
     */
    fun build(
        sharedPrefService: SharedPrefService,
        channelData: ChannelData,
        channelNumber: Int?,
        useTvInputServiceForCanalPlusChannels: Boolean
    ): PlayerSourceUrl?
}
