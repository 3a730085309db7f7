/*
 * A no-argument Kotlin function whose result is picked by the kind byte fixed at construction,
 * each case reading the same list: its third element, the list itself, a size-based bound, or a
 * null or empty test.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function0;

public final class ArgumentSupplier implements Function0 {
    public final byte kind;
    public final List args;

    public ArgumentSupplier(List list, byte kind) {
        this.kind = kind;
        this.args = list;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        List list = args;
        switch (kind) {
            case 0:
                // Kinds 0 and 1 both return element 2. A null element throws NullPointerException,
                // and a non-Integer element throws ClassCastException.
                Object obj = list.get(2);
                obj.getClass();
                return (Integer) obj;
            case 1:
                Object obj2 = list.get(2);
                obj2.getClass();
                return (Integer) obj2;
            case 2:
                return list;
            case 3:
                // A list of size 3 gives Integer.MAX_VALUE, and a list of size 0 or 1 gives 1.
                return list.size() > 1 ? Integer.MAX_VALUE : 1;
            case 5:
                return (list != null ? false : true) ? Boolean.TRUE : Boolean.FALSE;
            case 6:
                // TRUE only when the list is non-null and empty; kind 5 above is TRUE only for a
                // null list.
                return (!(list == null || !list.isEmpty()) ? Boolean.TRUE : Boolean.FALSE).booleanValue();
            default: return null;
        }
    }
}
