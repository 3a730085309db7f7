/*
 * Wraps a ConcurrentStore whose map is a new HashMap made in the constructor. put stores a string
 * under a key and replaces any earlier value.
 */
package unnamed;

import java.util.HashMap;

public final class PropertyStore {
    public final ConcurrentStore store;

    public PropertyStore() {
        ConcurrentStore concurrentStore = new ConcurrentStore();
        concurrentStore.values = new HashMap<>();
        this.store = concurrentStore;
    }

    public final void put(String key, String value) {
        // Throws NullPointerException for a null value; the key is not checked.
        value.getClass();
        this.store.values.put(key, value);
    }
}
