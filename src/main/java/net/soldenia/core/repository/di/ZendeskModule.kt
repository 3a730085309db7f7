/*
 * Builds a ZendeskSupportRepository from the Zendesk service and two coroutine dispatchers, which
 * the Dispatcher qualifiers pick as the DEFAULT and IO ones.
 */
package net.soldenia.core.repository.di

import kotlinx.coroutines.CoroutineDispatcher

import net.soldenia.core.repository.ZendeskSupportRepository
import net.soldenia.core.services.ZendeskService

object ZendeskModule {
    /**
     * The repository constructor takes the default dispatcher before the IO one, and both are
     * CoroutineDispatcher, so swapping them would still compile.
     */
    fun provideZendeskSupportRepository(
        zendeskService: ZendeskService,
        @Dispatcher(oqeeDispatcher = OqeeDispatchers.DEFAULT) defaultDispatcher: CoroutineDispatcher,
        @Dispatcher(oqeeDispatcher = OqeeDispatchers.IO) ioDispatcher: CoroutineDispatcher
    ): ZendeskSupportRepository =
        ZendeskSupportRepository(zendeskService, defaultDispatcher, ioDispatcher)
}
