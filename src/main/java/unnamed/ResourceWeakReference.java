/*
 * Weakly references a resource holder and is queued on the given ReferenceQueue once that holder
 * is collected. The key and isCacheable are copied at construction so they stay readable after the
 * referent is cleared; resource starts null.
 */
package unnamed;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

public final class ResourceWeakReference
extends WeakReference {
    public final ResourceKey key;
    public Bitmap2 resource;
    public final boolean isCacheable;

    public ResourceWeakReference(ResourceKey resourceKey, ResourceHolder resourceHolder, ReferenceQueue referenceQueue) {
        super(resourceHolder, referenceQueue);
        ChannelFactory.checkNotNull(resourceKey, "Argument must not be null");
        this.key = resourceKey;
        this.isCacheable = resourceHolder.isCacheable;
        this.resource = null;
    }
}
