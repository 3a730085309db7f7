/*
 * Wraps a supplier and reshapes what it returns according to mode: mode 0 flattens an iterable of
 * iterables into one list, and any other mode unwraps a Result3 held in a ValueHolder.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.collections.CollectionsKt;

public final class FlatteningProducer extends Lambda implements Function0 {
    public final byte mode;
    public final Function0 source;

    @Override
    public final Object invoke() {
        return switch (mode) {
            case 0 -> CollectionsKt.flatten((Iterable) source.invoke());
            default -> {
                Result3 result = (Result3) source.invoke();
                // Results that are not ValueHolder instances are returned unchanged.
                Object unboxed = result instanceof ValueHolder ? ((ValueHolder) result).unwrap() : result;
                yield unboxed;
            }
        };
    }

    public FlatteningProducer(Function0 function0, byte b) {
        super(0);
        this.mode = b;
        this.source = function0;
    }
}
