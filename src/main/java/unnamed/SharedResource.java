/*
 * Wraps a Bitmap2 resource so that recycling can be postponed while the wrapper is locked. recycle
 * always marks the wrapper recycled, but it releases the inner resource and returns the wrapper to
 * POOL only when the wrapper is unlocked. unlock completes any pending recycle.
 */
package unnamed;

public final class SharedResource implements Bitmap2, Poolable {

    public static final ClientConfig POOL = FactoryPools.threadSafe(20, new PlayerActionsHelper((byte) 0));

    public Bitmap2 resource;

    public boolean locked;

    public boolean recycled;

    public final StateVerifier stateVerifier = new StateVerifier();

    /**
     * The getters delegate to the wrapped resource, so they need it still in place, before recycle
     * clears it.
     */
    @Override
    public final int getSize() {
        return this.resource.getSize();
    }

    /**
     * If recycle was called while the wrapper was locked, the deferred release happens here; the
     * nested synchronized call re-enters the same monitor.
     */
    public final synchronized void unlock() {
        this.stateVerifier.throwIfRecycled();
        boolean b = this.locked;
        if (!b) {
            throw new IllegalStateException("Already unlocked");
        }
        this.locked = false;
        if (this.recycled) {
            this.recycle();
        }
    }

    @Override
    public final synchronized void recycle() {
        this.stateVerifier.throwIfRecycled();
        this.recycled = true;
        // A locked wrapper keeps its resource until unlock.
        if (!this.locked) {
            this.resource.recycle();
            this.resource = null;
            POOL.release(this);
        }
    }

    @Override
    public final Class getResourceClass() {
        return this.resource.getResourceClass();
    }

    @Override
    public final StateVerifier getStateVerifier() {
        return this.stateVerifier;
    }

    @Override
    public final Object get() {
        return this.resource.get();
    }
}
