/*
 * Callable that wraps one of the source's two values in a new ValueWrapper: kind 0 picks
 * firstValue, and any other kind picks secondValue. The value is read when call runs, not at
 * construction.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class ValueCallable implements Callable {
    public final SourceHolder source;
    public final byte kind;

    public ValueCallable(SourceHolder sourceHolder, byte kind) {
        this.kind = kind;
        this.source = sourceHolder;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        switch (kind) {
            case 0:
                return new ValueWrapper(source.firstValue);
            default:
                return new ValueWrapper(source.secondValue);
        }
    }
}
