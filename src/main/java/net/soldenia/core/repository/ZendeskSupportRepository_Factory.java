/*
 * Builds ZendeskSupportRepository objects for Dagger from three providers: one for a
 * ZendeskService and two for CoroutineDispatcher values. Either create overload stores the
 * providers. Each get call then reads all three in the fixed order service, default dispatcher, IO
 * dispatcher. It hands the values to newInstance, which calls the repository constructor, so every
 * get returns a new repository.
 */
package net.soldenia.core.repository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import kotlinx.coroutines.CoroutineDispatcher;

import net.soldenia.core.services.ZendeskService;

public final class ZendeskSupportRepository_Factory implements Factory<ZendeskSupportRepository> {
    /**
     * These raw Provider fields are cast in get. A provider that yields the wrong type therefore
     * fails with ClassCastException only when get runs, not when the factory is built.
     */
    private final Provider zendeskServiceProvider;
    private final Provider defaultDispatcherProvider;
    private final Provider ioDispatcherProvider;

    /**
     * Only stores the providers, without calling or null-checking them, so nothing is resolved
     * until get.
     */
    public ZendeskSupportRepository_Factory(Provider zendeskServiceProvider, Provider defaultDispatcherProvider, Provider ioDispatcherProvider) {
        this.zendeskServiceProvider = zendeskServiceProvider;
        this.defaultDispatcherProvider = defaultDispatcherProvider;
        this.ioDispatcherProvider = ioDispatcherProvider;
    }

    /**
     * Takes javax.inject.Provider providers and turns each into a Provider with Providers.asDaggerProvider before storing it.
     */
    public static ZendeskSupportRepository_Factory create(javax.inject.Provider zendeskServiceProvider, javax.inject.Provider defaultDispatcherProvider, javax.inject.Provider ioDispatcherProvider) {
        return new ZendeskSupportRepository_Factory(Providers.asDaggerProvider(zendeskServiceProvider), Providers.asDaggerProvider(defaultDispatcherProvider), Providers.asDaggerProvider(ioDispatcherProvider));
    }

    /**
     * Both dispatchers have type CoroutineDispatcher. Swapping the last two arguments still compiles but gives
     * the repository the wrong dispatcher.
     */
    public static ZendeskSupportRepository newInstance(ZendeskService zendeskService, CoroutineDispatcher defaultDispatcher, CoroutineDispatcher ioDispatcher) {
        return new ZendeskSupportRepository(zendeskService, defaultDispatcher, ioDispatcher);
    }

    /**
     * This overload takes providers that are already Dagger's Provider type and stores them
     * unchanged, unlike the javax.inject overload, which wraps each one.
     */
    public static ZendeskSupportRepository_Factory create(Provider zendeskServiceProvider, Provider defaultDispatcherProvider, Provider ioDispatcherProvider) {
        return new ZendeskSupportRepository_Factory(zendeskServiceProvider, defaultDispatcherProvider, ioDispatcherProvider);
    }

    @Override
    public ZendeskSupportRepository get() {
        // Java evaluates the arguments left to right, so the service provider is called first. An
        // exception from any provider means the later providers are not called and no repository
        // is built.
        return newInstance((ZendeskService) this.zendeskServiceProvider.get(), (CoroutineDispatcher) this.defaultDispatcherProvider.get(), (CoroutineDispatcher) this.ioDispatcherProvider.get());
    }
}
