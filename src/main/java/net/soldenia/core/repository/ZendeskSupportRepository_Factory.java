package net.soldenia.core.repository;

import net.soldenia.core.services.ZendeskService;

/**
 * Builds ZendeskSupportRepository from three providers. This class keeps no instance, so every
 * get() call makes a new repository.
 */
public final class ZendeskSupportRepository_Factory implements Y8.b_2 {
    private final Y8.c_2 zendeskServiceProvider;
    private final Y8.c_2 defaultDispatcherProvider;
    private final Y8.c_2 ioDispatcherProvider;

    public ZendeskSupportRepository_Factory(Y8.c_2 zendeskServiceProvider, Y8.c_2 defaultDispatcherProvider, Y8.c_2 ioDispatcherProvider) {
        this.zendeskServiceProvider = zendeskServiceProvider;
        this.defaultDispatcherProvider = defaultDispatcherProvider;
        this.ioDispatcherProvider = ioDispatcherProvider;
    }

    /**
     * Takes Q9.a_2 providers and turns each into a Y8.c_2 with h4.p_2.k before storing it.
     */
    public static ZendeskSupportRepository_Factory create(Q9.a_2 zendeskServiceProvider, Q9.a_2 defaultDispatcherProvider, Q9.a_2 ioDispatcherProvider) {
        return new ZendeskSupportRepository_Factory(h4.p_2.k(zendeskServiceProvider), h4.p_2.k(defaultDispatcherProvider), h4.p_2.k(ioDispatcherProvider));
    }

    /**
     * Both dispatchers have type yb.x_2. Swapping the last two arguments still compiles but gives
     * the repository the wrong dispatcher.
     */
    public static ZendeskSupportRepository newInstance(ZendeskService zendeskService, yb.x_2 defaultDispatcher, yb.x_2 ioDispatcher) {
        return new ZendeskSupportRepository(zendeskService, defaultDispatcher, ioDispatcher);
    }

    public static ZendeskSupportRepository_Factory create(Y8.c_2 zendeskServiceProvider, Y8.c_2 defaultDispatcherProvider, Y8.c_2 ioDispatcherProvider) {
        return new ZendeskSupportRepository_Factory(zendeskServiceProvider, defaultDispatcherProvider, ioDispatcherProvider);
    }

    @Override
    public ZendeskSupportRepository get() {
        return newInstance((ZendeskService) this.zendeskServiceProvider.get(), (yb.x_2) this.defaultDispatcherProvider.get(), (yb.x_2) this.ioDispatcherProvider.get());
    }
}
