/*
 * Caches a delegate's result. The first get computes it under a lock, stores it in value and swaps
 * the delegate for the UNINITIALIZED sentinel, so later calls return value without locking.
 */
package unnamed;

public final class MemoizingSupplier2 implements Provider2 {
    public static final StubSupplier UNINITIALIZED = new StubSupplier((byte) 3);

    public volatile Provider2 delegate;
    public Object value;

    public final Object lock = new Object();

    public MemoizingSupplier2(Provider2 delegate) {
        delegate.getClass();
        this.delegate = delegate;
    }

    @Override
    public final Object get() {
        if (this.delegate != UNINITIALIZED) {
            synchronized (this.lock) {
                if (this.delegate != UNINITIALIZED) {
                    Object result = this.delegate.get();
                    this.value = result;
                    // Writing the volatile delegate after value publishes value to threads that
                    // pass the unlocked check. If delegate.get throws, the delegate stays in place
                    // and a later call tries again.
                    this.delegate = UNINITIALIZED;
                    return result;
                }
            }
        }
        return this.value;
    }

    @Override
    public final String toString() {
        Object target = this.delegate;
        if (target == UNINITIALIZED) {
            target = "<supplier that returned " + this.value + ">";
        }
        return new StringBuilder("Suppliers.memoize(").append(target).append(")").toString();
    }
}
