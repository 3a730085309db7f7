package unnamed;

import dagger.internal.DoubleCheck;
import dagger.internal.Provider;
import dagger.internal.Providers;

/**
 * A scoped binding of the graph: its source runs once, on the first get(), and every later get()
 * returns that same instance (from any thread). The graph's fields are typed with this name, so it
 * is a class of its own; the work is handed on to Dagger's DoubleCheck.
 */
public final class ScopedProvider<T> implements Provider<T> {

    private final Provider<T> delegate;

    private ScopedProvider(javax.inject.Provider<T> source) {
        this.delegate = DoubleCheck.provider(Providers.asDaggerProvider(source));
    }

    public static <T> ScopedProvider<T> of(javax.inject.Provider<T> source) {
        return new ScopedProvider<>(source);
    }

    @Override
    public T get() {
        return delegate.get();
    }
}
