package unnamed;

/**
 * self always refers to this instance. source is kept as given.
 */
public final class ScopedInjector implements Injectable, ScopeProvider, ComponentHolder {

    public final ScopedInjector self = this;
    public final AppComponent source;
    public final javax.inject.Provider lazyDelegate;

    public ScopedInjector(AppComponent appComponent) {
        this.source = appComponent;
        // A new ProviderFactory is made per injector and wrapped by ScopedProvider.of.
        this.lazyDelegate = ScopedProvider.of(new ProviderFactory());
    }
}
