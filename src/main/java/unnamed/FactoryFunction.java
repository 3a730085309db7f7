/*
 * Ignores its argument and builds a new TransitionStep over the stored Transition2 on each call.
 * Kind 0 yields a step with kind 1, and any other kind yields a step with kind 0, so the two kinds
 * swap.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class FactoryFunction implements Function1 {
    public final byte kind;
    public final Transition2 source;

    public FactoryFunction(Transition2 source, byte kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object invoke(Object arg) {
        byte b = this.kind;
        Transition2 transition = this.source;
        switch (b) {
            case 0:
                return new TransitionStep(transition, (byte) 1);
            default:
                return new TransitionStep(transition, (byte) 0);
        }
    }
}
