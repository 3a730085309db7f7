package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** A callback handed on as it is (kind 21: VodScreenKt's retry of a failed load, the only kind the tree creates). */
public final class WrappedCallbackLambda implements Function0<Unit> {
    public final Function0 callback;
    public final byte kind;

    public WrappedCallbackLambda(Function0 callback, byte kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        if (this.kind != 21) {
            throw new IllegalStateException("WrappedCallbackLambda kind " + this.kind);
        }
        this.callback.invoke();
        return Unit.INSTANCE;
    }
}
