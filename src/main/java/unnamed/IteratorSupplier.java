/*
 * Returns an iterator, or the source itself, depending on the kind tag.
 */
package unnamed;

import java.util.Iterator;
import java.util.function.Supplier;

public final class IteratorSupplier implements Supplier {

    public final byte kind;
    public final Object source;

    public IteratorSupplier(Object source, byte kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object get() {
        Object result;
        // Kind 0 returns the source as an Iterator. Kind 1 returns it cast to IteratorSource,
        // without calling any method on it. Kind 2 asks ItemValues for an iterator, and any other
        // kind treats the source as an Ipv6Segment. A source of the wrong type throws
        // ClassCastException.
        switch (kind){
            case 0:
                result = (Iterator) source;
                break;
            case 1:
                result = ((IteratorSource)source);
                break;
            case 2:
                result = ((ItemValues)source).iterator();
                break;
            default:
                result = ((Ipv6Segment)source).iterator();
        }
        return result;
    }
}
