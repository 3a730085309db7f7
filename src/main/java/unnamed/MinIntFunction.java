/*
 * Function reference to ViewUtils min(II)I, exposed as a two-argument function.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class MinIntFunction extends FunctionRefBase implements Function2 {
    public static final MinIntFunction INSTANCE = new MinIntFunction(2, ViewUtils.class, "min", "min(II)I", 1);

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Both arguments are cast to Number and truncated to int before comparing: invoke(3, 7.9)
        // compares 3 with 7 and returns 3.
        return Integer.valueOf(Math.min(((Number) obj).intValue(), ((Number) obj2).intValue()));
    }

    public MinIntFunction(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }
}
