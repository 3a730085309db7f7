/*
 * Nullary function that reads source's current value and interprets it by kind. Kind 0 tests a
 * String for null, kind 1 runs a stored Function0 if there is one, kind 2 reads through the
 * value's d and c fields to call h, and any other kind returns the raw value.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ValueProbe implements Function0 {
    public final byte kind;
    public final m56 source;

    public ValueProbe(m56 state, byte b) {
        this.kind = b;
        this.source = state;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // A null value gives FALSE; any non-null string, even an empty one, gives TRUE.
                if (((String) this.source.getValue()) != null) {
                    return Boolean.TRUE;
                }
                return Boolean.FALSE;
            case 1:
                Function0 function0 = (Function0) this.source.getValue();
                // A null callback is skipped, and Unit is still returned.
                if (function0 != null) {
                    function0.invoke();
                }
                return Unit.INSTANCE;
            case 2:
                // A null value or a wrong type in the chain fails with NullPointerException or
                // ClassCastException.
                return ((tv6) ((gu6) this.source.getValue()).d.c).h();
            default:
                return this.source.getValue();
        }
    }
}
