/*
 * Supplies a fixed value chosen by a kind byte and offers seven shared preset instances. Kind 0
 * yields a boxed color built from a constant, kind 4 yields the boxed ColorDefaults.DEFAULT_COLOR,
 * and kind 3 yields null.
 */
package unnamed;

import androidx.compose.ui.graphics.ColorKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LongValueSupplier implements Function0 {
    public static final LongValueSupplier ZERO = new LongValueSupplier((byte) 0);
    public static final LongValueSupplier ONE = new LongValueSupplier((byte) 1);
    public static final LongValueSupplier TWO = new LongValueSupplier((byte) 2);
    public static final LongValueSupplier THREE = new LongValueSupplier((byte) 3);
    public static final LongValueSupplier FOUR = new LongValueSupplier((byte) 4);
    public static final LongValueSupplier FIVE = new LongValueSupplier((byte) 5);
    public static final LongValueSupplier SIX = new LongValueSupplier((byte) 6);
    public final byte kind;

    public LongValueSupplier(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        // Kinds 1, 2, 5 and 6 fall to the default and return Unit, as does any kind outside 0 to 6
        // passed to the constructor.
        switch (kind) {
            case 0: {
                long color = ColorKt.Color(1308617531);
                return ComposeColors.box(color);
            }
            case 3:
                return null;
            case 4: {
                long color = ColorDefaults.DEFAULT_COLOR;
                return ComposeColors.box(color);
            }
            default:
                return unit;
        }
    }
}
