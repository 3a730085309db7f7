/*
 * Supplies a ZendeskSupportRepository through ZendeskModule's provider method rather than through
 * the repository constructor. The factory keeps three providers. Each get call reads the service
 * provider and then both CoroutineDispatcher providers, and passes the results to
 * provideZendeskSupportRepository. That method delegates to the ZendeskModule.INSTANCE singleton
 * and rejects a null result. Whether repeated get calls return new or shared repositories is
 * decided inside ZendeskModule, not here.
 */
package net.soldenia.core.repository.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import net.soldenia.core.repository.ZendeskSupportRepository;
import net.soldenia.core.services.ZendeskService;

import kotlinx.coroutines.CoroutineDispatcher;

public final class ZendeskModule_ProvideZendeskSupportRepositoryFactory implements Factory<ZendeskSupportRepository> {
    /**
     * These raw Provider fields are cast in get. A provider of the wrong type is therefore caught
     * only when get runs, with a ClassCastException.
     */
    private final Provider zendeskServiceProvider;
    private final Provider defaultDispatcherProvider;
    private final Provider ioDispatcherProvider;

    /**
     * Only stores the providers. None is called or null-checked here, so a missing binding shows
     * up on the first get.
     */
    public ZendeskModule_ProvideZendeskSupportRepositoryFactory(Provider zendeskServiceProvider, Provider defaultDispatcherProvider, Provider ioDispatcherProvider) {
        this.zendeskServiceProvider = zendeskServiceProvider;
        this.defaultDispatcherProvider = defaultDispatcherProvider;
        this.ioDispatcherProvider = ioDispatcherProvider;
    }

    /**
     * Takes javax.inject.Provider providers and turns each into a Provider with Providers.asDaggerProvider.
     */
    public static ZendeskModule_ProvideZendeskSupportRepositoryFactory create(javax.inject.Provider zendeskServiceProvider, javax.inject.Provider defaultDispatcherProvider, javax.inject.Provider ioDispatcherProvider) {
        return new ZendeskModule_ProvideZendeskSupportRepositoryFactory(Providers.asDaggerProvider(zendeskServiceProvider), Providers.asDaggerProvider(defaultDispatcherProvider), Providers.asDaggerProvider(ioDispatcherProvider));
    }

    /**
     * The order is service, default dispatcher, then IO dispatcher. Both dispatchers have type
     * CoroutineDispatcher, so swapping them compiles without error. The module's result goes through Preconditions.checkNotNullFromProvides and is
     * then returned as the same object.
     */
    public static ZendeskSupportRepository provideZendeskSupportRepository(ZendeskService zendeskService, CoroutineDispatcher defaultDispatcher, CoroutineDispatcher ioDispatcher) {
        ZendeskSupportRepository provideZendeskSupportRepository = ZendeskModule.INSTANCE.provideZendeskSupportRepository(zendeskService, defaultDispatcher, ioDispatcher);
        Preconditions.checkNotNullFromProvides(provideZendeskSupportRepository);
        return provideZendeskSupportRepository;
    }

    /**
     * This overload takes providers that are already Dagger's Provider type and stores them as
     * given instead of wrapping them.
     */
    public static ZendeskModule_ProvideZendeskSupportRepositoryFactory create(Provider zendeskServiceProvider, Provider defaultDispatcherProvider, Provider ioDispatcherProvider) {
        return new ZendeskModule_ProvideZendeskSupportRepositoryFactory(zendeskServiceProvider, defaultDispatcherProvider, ioDispatcherProvider);
    }

    @Override
    public ZendeskSupportRepository get() {
        // Java evaluates the arguments left to right, so the service provider is called before the
        // dispatcher providers. An exception from any of them skips the ZendeskModule call
        // entirely.
        return provideZendeskSupportRepository((ZendeskService) this.zendeskServiceProvider.get(), (CoroutineDispatcher) this.defaultDispatcherProvider.get(), (CoroutineDispatcher) this.ioDispatcherProvider.get());
    }
}
