/*
 * Wraps another function so that it accepts a boxed Float, truncates it to a long and passes that
 * on; the byte id decides whether the wrapped function's result is returned or replaced by Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ByteConvertingFunction implements Function1 {
    /**
     * Selects the return mode: 0 returns the wrapped result as a String, and every other value
     * returns Unit.
     */
    public final byte id;
    public final Function1 function;

    public ByteConvertingFunction(Function1 function, byte b) {
        this.id = b;
        this.function = function;
    }

    @Override
    public final Object invoke(Object obj) {
        String invoke;
        byte b = this.id;
        Unit unit = Unit.INSTANCE;
        Function1 function = this.function;
        // The argument must be a Float or the cast fails; the long cast truncates toward zero, so
        // 2.9f becomes 2 and -2.9f becomes -2.
        float floatValue = ((Float) obj).floatValue();
        switch (b) {
            case 0:
                invoke = (String) function.invoke((long) floatValue);
                return invoke;
            case 1:
                function.invoke((long) floatValue);
                return unit;
            case 2:
                function.invoke((long) floatValue);
                return unit;
            default:
                function.invoke((long) floatValue);
                return unit;
        }
    }
}
