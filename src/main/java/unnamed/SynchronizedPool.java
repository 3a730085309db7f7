/*
 * Pool that runs the BasePool acquire and release while holding a private lock, so calls from
 * several threads do not interleave.
 */
package unnamed;

public final class SynchronizedPool extends BasePool {
    public final Object lock;

    public SynchronizedPool(int maxPoolSize) {
        super(maxPoolSize);
        this.lock = new Object();
    }

    @Override
    public final boolean release(Object instance) {
        if (instance == null) {
            // throw null raises NullPointerException before the lock is taken.
            throw null;
        }
        synchronized (this.lock) {
            return super.release(instance);
        }
    }

    @Override
    public final Object acquire() {
        Object result;
        synchronized (this.lock) {
            result = super.acquire();
        }
        return result;
    }
}
