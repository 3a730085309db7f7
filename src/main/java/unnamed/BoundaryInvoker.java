/*
 * Implements a Compose-style two-argument callback that holds two no-argument functions and a mode
 * byte, with a kind tag that picks its body. invoke expects a Composer and a non-null Integer. Any
 * kind that reaches the default branch raises IllegalStateException naming that kind.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function0;

public final class BoundaryInvoker implements Function2 {
    public final byte kind;
    public final Function0 primary;
    public final Function0 secondary;
    public final byte mode;

    /**
     * Sets kind 1. The four-argument constructor below sets kind 0 and also takes a flags
     * argument.
     */
    public BoundaryInvoker(Function0 primary, Function0 secondary, int mode) {
        this.kind = 1;
        this.primary = primary;
        this.secondary = secondary;
        // The int is narrowed to a byte, so only its low eight bits are kept: a mode of 300 is
        // stored as 44.
        this.mode = (byte)mode;
    }

    public BoundaryInvoker(Function0 primary, Function0 secondary, int flags, int mode) {
        this.kind = 0;
        this.primary = primary;
        this.secondary = secondary;
        this.mode = (byte)mode;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        byte mode = this.mode;
        Function0 secondary = this.secondary;
        Function0 primary = this.primary;
        // A first argument that is not a Composer fails here with ClassCastException.
        Composer composer = (Composer)first;
        ((Integer)second).getClass();
        switch (kind) {
            default:
                // The default body is in src/unreached: no file creates a kind that reaches it.
                throw new IllegalStateException("unreached kind " + kind);
        }
    }
}
