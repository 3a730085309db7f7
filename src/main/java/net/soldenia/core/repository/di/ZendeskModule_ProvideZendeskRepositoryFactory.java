/*
 * Dagger factory for a module method that yields a ZendeskRepository from a service and two
 * dispatchers. On every call, get fetches a value from each provider and hands them to the static
 * provideZendeskRepository. That method builds the repository, passes it to a null check and
 * returns it.
 */
package net.soldenia.core.repository.di;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import dagger.internal.Preconditions;

import net.soldenia.core.repository.ZendeskRepository;
import net.soldenia.core.services.ZendeskService;

/**
 * Dagger factory that builds the repository with its constructor (ZendeskModule provides only
 * ZendeskSupportRepository). Nothing is cached here.
 */
public final class ZendeskModule_ProvideZendeskRepositoryFactory implements Factory<ZendeskRepository> {
    /**
     * Both dispatcher providers have the same type, so the constructor and create rely on argument
     * order alone: service, then default, then io.
     */
    private final Provider<CoroutineDispatcher> defaultDispatcherProvider;
    private final Provider<CoroutineDispatcher> ioDispatcherProvider;
    private final Provider<ZendeskService> zendeskServiceProvider;

    public ZendeskModule_ProvideZendeskRepositoryFactory(Provider<ZendeskService> zendeskServiceProvider, Provider<CoroutineDispatcher> defaultDispatcherProvider, Provider<CoroutineDispatcher> ioDispatcherProvider) {
        this.zendeskServiceProvider = zendeskServiceProvider;
        this.defaultDispatcherProvider = defaultDispatcherProvider;
        this.ioDispatcherProvider = ioDispatcherProvider;
    }

    public static ZendeskModule_ProvideZendeskRepositoryFactory create(Provider<ZendeskService> zendeskServiceProvider, Provider<CoroutineDispatcher> defaultDispatcherProvider, Provider<CoroutineDispatcher> ioDispatcherProvider) {
        return new ZendeskModule_ProvideZendeskRepositoryFactory(zendeskServiceProvider, defaultDispatcherProvider, ioDispatcherProvider);
    }

    /**
     * Static so the method can be called directly without a factory instance. The result goes
     * through Preconditions.checkNotNullFromProvides, and the same reference is then returned.
     */
    public static ZendeskRepository provideZendeskRepository(ZendeskService zendeskService, CoroutineDispatcher defaultDispatcher, CoroutineDispatcher ioDispatcher) {
        ZendeskRepository provideZendeskRepository = new ZendeskRepository(zendeskService, defaultDispatcher, ioDispatcher);
        // checkNotNullFromProvides throws NullPointerException on null. A value fresh from a
        // constructor is never null, so here the check always passes.
        Preconditions.checkNotNullFromProvides(provideZendeskRepository);
        return provideZendeskRepository;
    }

    @Override // javax.inject.Provider
    public ZendeskRepository get() {
        // Java evaluates arguments left to right, so the providers are asked in the order service,
        // default dispatcher, io dispatcher.
        return provideZendeskRepository(this.zendeskServiceProvider.get(), this.defaultDispatcherProvider.get(), this.ioDispatcherProvider.get());
    }
}
