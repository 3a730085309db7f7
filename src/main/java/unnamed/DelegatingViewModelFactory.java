/*
 * Creates models by routing on the requested class. Classes present as keys in providerMap go to
 * an injecting ViewModelFactory built from the injector; all other classes go to the fallback
 * factory.
 */
package unnamed;

public final class DelegatingViewModelFactory implements ypa {
    public static final ByteUtil DEFAULT_INSTANCE = new ByteUtil((byte) 24);
    public final gv4 providerMap;
    public final ypa fallbackFactory;
    public final ViewModelFactory injectingFactory;

    public DelegatingViewModelFactory(gv4 providerMap, ypa fallbackFactory, yub injector) {
        this.providerMap = providerMap;
        this.fallbackFactory = fallbackFactory;
        // The injecting factory is built once per instance with tag 1 and reused for every routed
        // request.
        this.injectingFactory = new ViewModelFactory(injector, (byte) 1);
    }

    @Override
    public final rpa create(Class modelClass, gr1 extras) {
        // Only the presence of the key is checked here; the map's value is not read by this class.
        if (this.providerMap.containsKey(modelClass)) {
            return this.injectingFactory.create(modelClass, extras);
        }
        return this.fallbackFactory.create(modelClass, extras);
    }

    @Override
    public final rpa create(Class cls) {
        if (this.providerMap.containsKey(cls)) {
            this.injectingFactory.create(cls);
            throw null;
        }
        return this.fallbackFactory.create(cls);
    }
}
