package unnamed;



import java.util.List;

import kotlin.Unit;
import kotlinx.serialization.KSerializer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;

// One-argument function whose behaviour is selected by the kind byte
public final class ActionHandler2 implements Function1 {
    public final byte kind;
    public final Object target;

    public ActionHandler2(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Each kind casts target and arg to its own types, so a kind paired with the wrong objects
     * fails with ClassCastException. Kinds with no result return Unit.INSTANCE. Any kind above 28 falls to
     * the default case.
     */
    @Override
    public final Object invoke(Object arg) {
        byte kind = this.kind;
        switch (kind) {
            case 16: {
                KSerializer serializer = (KSerializer) this.target;
                ((List) arg).getClass();
                return serializer;
            }
            default:
                // The default body is in src/unreached: no file creates a kind that reaches it.
                throw new IllegalStateException("unreached kind " + kind);
        }
    }
}
