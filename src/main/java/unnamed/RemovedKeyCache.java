/*
 * LRU cache of up to 20 Integer-keyed CacheEntry values that adds each evicted key to the source
 * queue state's pendingRemovals list.
 */
package unnamed;

import android.util.LruCache;

import java.util.ArrayList;

public final class RemovedKeyCache extends LruCache {
    public final QueueState source;

    public RemovedKeyCache(QueueState source) {
        // Means 20 entries while sizeOf is not overridden, since LruCache counts each entry as 1
        // by default.
        super(20);
        this.source = source;
    }

    @Override // android.util.LruCache
    public final void entryRemoved(boolean z, Object obj, Object obj2, Object obj3) {
        Integer num = (Integer) obj;
        CacheEntry cacheEntry = (CacheEntry) obj2;
        CacheEntry cacheEntry2 = (CacheEntry) obj3;
        // Only evictions are recorded; an explicit remove, or a put that replaces a key, passes
        // false and is ignored.
        if (z) {
            ArrayList arrayList = this.source.pendingRemovals;
            ListUtil.requireNotNull(arrayList);
            arrayList.add(num);
        }
    }
}
