/*
 * Builds the AntiAdSkippingHandler from the default and IO coroutine dispatchers, chosen by their
 * Dispatcher qualifiers, plus the channel repository.
 */
package net.soldenia.core.services.player.ads.di

import net.soldenia.core.repository.ChannelRepository
import net.soldenia.core.repository.di.Dispatcher
import net.soldenia.core.repository.di.OqeeDispatchers
import net.soldenia.core.services.player.ads.AntiAdSkippingHandler

import kotlinx.coroutines.CoroutineDispatcher

object AntiAdSkippingModule {

    /**
     * Provides the Anti Ad Skip feature handler.
     */
    fun provideAntiAdSkippingHandler(
        @Dispatcher(OqeeDispatchers.DEFAULT) defaultDispatcher: CoroutineDispatcher,
        @Dispatcher(OqeeDispatchers.IO) ioDispatcher: CoroutineDispatcher,
        channelRepository: ChannelRepository
    ): AntiAdSkippingHandler {
        // The dispatchers are passed by position, so swapping these two arguments would swap the
        // dispatchers the handler gets.
        return AntiAdSkippingHandler(defaultDispatcher, ioDispatcher, channelRepository)
    }
}
