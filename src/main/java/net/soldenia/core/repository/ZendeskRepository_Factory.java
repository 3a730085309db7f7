/*
 * Dagger factory that builds a new ZendeskRepository on every get call, using a service provider
 * and two dispatcher providers. create wraps the providers, while newInstance calls the
 * constructor directly with ready values.
 */
package net.soldenia.core.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import net.soldenia.core.services.ZendeskService;

public final class ZendeskRepository_Factory implements Factory<ZendeskRepository> {
    /**
     * The two dispatcher providers share one type, so only argument position keeps them apart.
     * Swapping them in create or the constructor would still compile and would mix up the
     * dispatchers.
     */
    private final Provider<CoroutineDispatcher> defaultDispatcherProvider;
    private final Provider<CoroutineDispatcher> ioDispatcherProvider;
    private final Provider<ZendeskService> zendeskServiceProvider;

    public ZendeskRepository_Factory(Provider<ZendeskService> zendeskServiceProvider, Provider<CoroutineDispatcher> defaultDispatcherProvider, Provider<CoroutineDispatcher> ioDispatcherProvider) {
        this.zendeskServiceProvider = zendeskServiceProvider;
        this.defaultDispatcherProvider = defaultDispatcherProvider;
        this.ioDispatcherProvider = ioDispatcherProvider;
    }

    public static ZendeskRepository_Factory create(Provider<ZendeskService> zendeskServiceProvider, Provider<CoroutineDispatcher> defaultDispatcherProvider, Provider<CoroutineDispatcher> ioDispatcherProvider) {
        return new ZendeskRepository_Factory(zendeskServiceProvider, defaultDispatcherProvider, ioDispatcherProvider);
    }

    public static ZendeskRepository newInstance(ZendeskService zendeskService, CoroutineDispatcher defaultDispatcher, CoroutineDispatcher ioDispatcher) {
        return new ZendeskRepository(zendeskService, defaultDispatcher, ioDispatcher);
    }

    @Override // javax.inject.Provider
    public ZendeskRepository get() {
        // Each call asks all three providers again, so whether the parts are shared depends only
        // on those providers.
        return newInstance(this.zendeskServiceProvider.get(), this.defaultDispatcherProvider.get(), this.ioDispatcherProvider.get());
    }
}
