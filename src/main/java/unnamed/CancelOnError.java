/*
 * Takes a Throwable, cancels the Call2 it was built with and returns Unit. All three branches do
 * the same thing, so caseIndex does not change the outcome.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CancelOnError implements Function1 {
    public final byte caseIndex;
    public final Call2 job;

    public CancelOnError(Call2 call2, byte caseIndex) {
        this.caseIndex = caseIndex;
        this.job = call2;
    }

    @Override
    public final Object invoke(Object obj) {
        byte index = this.caseIndex;
        Unit unit = Unit.INSTANCE;
        Call2 call2 = this.job;
        switch (index) {
            case 0: {
                // The cast throws ClassCastException if the argument is not a Throwable; a null
                // argument passes the cast.
                Throwable cause = (Throwable) obj;
                call2.cancel();
                return unit;
            }
            case 1: {
                Throwable cause = (Throwable) obj;
                call2.cancel();
                return unit;
            }
            default: {
                Throwable cause = (Throwable) obj;
                call2.cancel();
                return unit;
            }
        }
    }
}
