/*
 * Caches one ImageRequestManager per lifecycle key in a HashMap. The first request for a lifecycle
 * builds a manager with a callback set and a child-manager helper, registers a listener that
 * removes the entry again, and optionally starts the manager. Later requests return the cached
 * manager.
 */
package unnamed;

import android.content.Context;

import java.util.HashMap;

/**
 * Registry of {@link ImageRequestManager} instances, one per lifecycle.
 */
public final class RequestManagerRegistry {
    public final HashMap cache;

    public ImageRequestManager getOrCreateRequestManager(Context context, com.bumptech.glide.a glide, final LifecycleHandle lifecycle, androidx.fragment.app.a0 childManager, boolean start) {
        // The HashMap has no synchronization of its own, so lookups and inserts depend on running
        // on the main thread.
        ThreadChecks.assertMainThread();
        ThreadChecks.assertMainThread();
        HashMap map = this.cache;
        ImageRequestManager requestManager = (ImageRequestManager) map.get(lifecycle);
        if (requestManager == null) {
            final LifecycleCallbackSet lifecycleCallbacks = new LifecycleCallbackSet(lifecycle);
            final ByteUtil treeNode = new ByteUtil(this, childManager, (byte) 28);
            requestManager = new ImageRequestManager(glide, lifecycleCallbacks, treeNode, context);
            map.put(lifecycle, requestManager);
            // Drops the cached manager again once the lifecycle ends
            lifecycleCallbacks.addObserver(new LifecycleRemovalListener(this, lifecycle));
            // start applies only to a newly created manager; a cached manager is returned
            // unchanged even when start is true.
            if (start) {
                requestManager.onStart();
            }
        }
        return requestManager;
    }
    public RequestManagerRegistry(final byte n) {
        switch (n) {
            default: {
                // Every selector value leaves the registry with a new, empty cache.
                this.cache = new HashMap();
                final HashMap hashMap = new HashMap();
                break;
            }
            case 2: {
                this.cache = new HashMap();
            }
        }
    }

    public RequestManagerRegistry(ManagerFactory factory) {
        this.cache = new HashMap();
    }
}
