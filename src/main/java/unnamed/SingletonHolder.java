/*
 * Lazily publishes a shared instance whose entries map is always empty. On the first call,
 * getInstance fills the volatile instance field with DEFAULT_INSTANCE using double-checked
 * locking.
 */
package unnamed;

import java.util.Collections;
import java.util.Map;

public final class SingletonHolder {
    public static volatile SingletonHolder instance;
    public static final SingletonHolder DEFAULT_INSTANCE = new SingletonHolder();
    /**
     * Collections.EMPTY_MAP is immutable, so any put throws UnsupportedOperationException.
     */
    public final Map entries = Collections.EMPTY_MAP;

    public static SingletonHolder getInstance() {
        SingletonHolder singletonHolder = instance;
        if (singletonHolder == null) {
            synchronized (SingletonHolder.class) {
                // Re-reading under the lock stops two racing callers from both assigning. The
                // volatile write makes the assigned reference visible to other threads.
                singletonHolder = instance;
                if (singletonHolder == null) {
                    singletonHolder = DEFAULT_INSTANCE;
                    instance = singletonHolder;
                }
            }
        }
        return singletonHolder;
    }
}
