/*
 * Iterable that builds a new iterator on each call, choosing the strategy by kind: an array, a
 * function that returns an iterator (invoked on every call and wrapped), an IterableHolder
 * delegate, or a Producer.
 */
package unnamed;

import java.util.Iterator;
import kotlin.jvm.functions.Function0;

public final class MultiIterable implements IterableSource, Iterable {
    public final byte kind;
    public final Object source;

    public MultiIterable(Object obj, byte kind) {
        this.kind = kind;
        this.source = obj;
    }

    @Override
    public final Iterator iterator() {
        byte b2 = kind;
        Object obj = source;
        switch (b2) {
            case 0:
                return LifecycleEffect.asIterator((Object[]) obj);
            case 1:
                return new IteratorWrapper((Iterator) ((Function0) obj).invoke());
            case 2:
                return ((IterableHolder) obj).iterator();
            default:
                // Any kind other than 0 to 2 treats the source as a Producer; a source of another
                // type fails with ClassCastException here.
                return new FunctionIterator((Producer) obj);
        }
    }
}
