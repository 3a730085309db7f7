/*
 * Holds one lazily created shared registry, built by RegistryFactory on first request, plus a
 * fixed registry whose entries map is empty.
 */
package unnamed;

import java.util.Collections;
import java.util.Map;

public final class SingletonRegistry {
    public final Map entries;

    public SingletonRegistry() {
        Map map = Collections.EMPTY_MAP;
        this.entries = map;
    }

    /**
     * Double-checked locking: a fast unsynchronised read, then a second check under the class
     * lock, so concurrent first callers build only one instance.
     */
    public static SingletonRegistry sharedRegistry() {
        SingletonRegistry singletonregistry = instance;
        if (singletonregistry != null) {
            return singletonregistry;
        }
        synchronized (SingletonRegistry.class) {
            SingletonRegistry singletonregistry2 = instance;
            if (singletonregistry2 != null) {
                return singletonregistry2;
            }
            int mode = RegistryConfig.mode;
            return instance = RegistryFactory.create();
        }
    }

    /**
     * Volatile so the unlocked read in sharedRegistry sees a fully published instance.
     */
    public static volatile SingletonRegistry instance;

    public static final SingletonRegistry emptyRegistry = new SingletonRegistry();
}
