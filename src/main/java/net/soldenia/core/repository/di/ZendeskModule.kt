package net.soldenia.core.repository.di

import jb.A_2

import net.soldenia.core.repository.ZendeskRepository
import net.soldenia.core.services.ZendeskService

/**
 * Supplies the Zendesk repository built from the service and two dispatchers.
 */
object ZendeskModule {
    /**
     * Both dispatchers share one type and differ only by qualifier, so swapping the last two
     * arguments would still compile.
     */
    fun provideZendeskRepository(
        zendeskService: ZendeskService,
        @Dispatcher(oqeeDispatcher = OqeeDispatchers.DEFAULT) defaultDispatcher: A_2,
        @Dispatcher(oqeeDispatcher = OqeeDispatchers.IO) ioDispatcher: A_2
    ): ZendeskRepository =
        ZendeskRepository(zendeskService, defaultDispatcher, ioDispatcher)
}
