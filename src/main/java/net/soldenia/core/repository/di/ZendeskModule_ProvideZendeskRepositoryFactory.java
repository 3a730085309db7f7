package net.soldenia.core.repository.di;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import com.bumptech.glide.e_2;

import net.soldenia.core.repository.ZendeskRepository;
import net.soldenia.core.services.ZendeskService;

/**
 * Dagger factory that gets the repository from ZendeskModule's provider method instead of calling
 * the constructor. Nothing is cached here.
 */
public final class ZendeskModule_ProvideZendeskRepositoryFactory implements Factory<ZendeskRepository> {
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
     * Static so the method can be called directly without a factory instance. The module's result
     * goes through e_2.K, and the same reference is then returned.
     */
    public static ZendeskRepository provideZendeskRepository(ZendeskService zendeskService, CoroutineDispatcher defaultDispatcher, CoroutineDispatcher ioDispatcher) {
        // Both dispatchers have the same type, so the default-then-io argument order is the only
        // thing keeping them apart.
        ZendeskRepository provideZendeskRepository = ZendeskModule.INSTANCE.provideZendeskRepository(zendeskService, defaultDispatcher, ioDispatcher);
        e_2.K(provideZendeskRepository);
        return provideZendeskRepository;
    }

    @Override // javax.inject.Provider
    public ZendeskRepository get() {
        // The providers are read on every call, so each dependency follows its own scoping.
        return provideZendeskRepository(this.zendeskServiceProvider.get(), this.defaultDispatcherProvider.get(), this.ioDispatcherProvider.get());
    }
}
