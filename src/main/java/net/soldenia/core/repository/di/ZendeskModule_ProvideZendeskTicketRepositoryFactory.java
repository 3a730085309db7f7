/*
 * Supplies a ZendeskTicketRepository under a module-style factory name and holds three Y8.c_2
 * providers. Each get call reads the service provider, then the two x_2 providers, and passes the
 * values to provideZendeskTicketRepository, so every call builds a new repository. The Q9.a_2
 * overload of create runs each argument through h4.p_2.k before storing it. The Y8.c_2 overload
 * keeps its arguments as given.
 */
package net.soldenia.core.repository.di;

import Y8.b_2;

import net.soldenia.core.repository.ZendeskTicketRepository;
import net.soldenia.core.services.ZendeskService;

import yb.x_2;

/**
 * Builds ZendeskTicketRepository with its constructor (ZendeskModule provides only
 * ZendeskSupportRepository).
 */
public final class ZendeskModule_ProvideZendeskTicketRepositoryFactory implements b_2 {
    /**
     * These providers are untyped, and get casts each result. A provider of the wrong type
     * therefore fails only when get runs, not at construction.
     */
    private final Y8.c_2 zendeskServiceProvider;
    private final Y8.c_2 defaultDispatcherProvider;
    private final Y8.c_2 ioDispatcherProvider;

    /**
     * Only stores the providers, without calling them. No repository is built and no dependency is
     * resolved until get.
     */
    public ZendeskModule_ProvideZendeskTicketRepositoryFactory(Y8.c_2 zendeskServiceProvider, Y8.c_2 defaultDispatcherProvider, Y8.c_2 ioDispatcherProvider) {
        this.zendeskServiceProvider = zendeskServiceProvider;
        this.defaultDispatcherProvider = defaultDispatcherProvider;
        this.ioDispatcherProvider = ioDispatcherProvider;
    }

    public static ZendeskModule_ProvideZendeskTicketRepositoryFactory create(Q9.a_2 zendeskServiceProvider, Q9.a_2 defaultDispatcherProvider, Q9.a_2 ioDispatcherProvider) {
        return new ZendeskModule_ProvideZendeskTicketRepositoryFactory(h4.p_2.k(zendeskServiceProvider), h4.p_2.k(defaultDispatcherProvider), h4.p_2.k(ioDispatcherProvider));
    }

    /**
     * The order is service, default dispatcher, then IO dispatcher. Both dispatchers have type
     * x_2, so swapping them compiles without error. The result goes through A7.o.y and is
     * then returned as the same object.
     */
    public static ZendeskTicketRepository provideZendeskTicketRepository(ZendeskService zendeskService, x_2 defaultDispatcher, x_2 ioDispatcher) {
        ZendeskTicketRepository provideZendeskTicketRepository = new ZendeskTicketRepository(zendeskService, defaultDispatcher, ioDispatcher);
        A7.o.y(provideZendeskTicketRepository);
        return provideZendeskTicketRepository;
    }

    public static ZendeskModule_ProvideZendeskTicketRepositoryFactory create(Y8.c_2 zendeskServiceProvider, Y8.c_2 defaultDispatcherProvider, Y8.c_2 ioDispatcherProvider) {
        return new ZendeskModule_ProvideZendeskTicketRepositoryFactory(zendeskServiceProvider, defaultDispatcherProvider, ioDispatcherProvider);
    }

    @Override
    public ZendeskTicketRepository get() {
        // Java evaluates the arguments left to right, so the service provider is called first. If
        // any provider throws, no repository is created and A7.o.y is never reached.
        return provideZendeskTicketRepository((ZendeskService) this.zendeskServiceProvider.get(), (x_2) this.defaultDispatcherProvider.get(), (x_2) this.ioDispatcherProvider.get());
    }
}
