package net.soldenia.core.services.player.v2.ads.di

import kotlinx.coroutines.CoroutineDispatcher
import net.soldenia.core.repository.ChannelRepository
import net.soldenia.core.services.ChannelEpgService
import net.soldenia.core.services.SharedPrefService
import net.soldenia.core.services.player.v2.ads.AntiAdSkippingHandler
import unnamed.AntiAdSkippingMarkers2

/**
 * Provides the Anti Ad Skip feature handler of the v2 players and the timeshifting rights
 * handler built on it (the live and VOD marker flows the player screens collect).
 */
object AntiAdSkippingModule {

    fun providesAntiAdSkippingHandler(
        defaultDispatcher: CoroutineDispatcher,
        ioDispatcher: CoroutineDispatcher,
        channelRepository: ChannelRepository,
        channelEpgService: ChannelEpgService,
        sharedPrefService: SharedPrefService,
    ): AntiAdSkippingHandler {
        return AntiAdSkippingHandler(defaultDispatcher, ioDispatcher, channelRepository, channelEpgService, sharedPrefService)
    }

    fun providesTimeshiftingRightsHandler(antiAdSkippingHandler: AntiAdSkippingHandler): AntiAdSkippingMarkers2 {
        return AntiAdSkippingMarkers2(antiAdSkippingHandler)
    }
}
