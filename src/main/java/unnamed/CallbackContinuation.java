/*
 * A suspend lambda with no suspension points that calls a two-argument callback with a boxed index
 * and a stored payload. create copies the three captured values into a new instance bound to the
 * given continuation. invoke builds that copy and runs its body at once, returning Unit.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CallbackContinuation extends SuspendLambda implements Function1<Object, Object> {
    public final Function2 callback;
    public final int index;
    public final Object payload;

    public CallbackContinuation(Function2 callback, int i, Object obj, Continuation continuation) {
        super(1, continuation);
        this.callback = callback;
        this.index = i;
        this.payload = obj;
    }

    @Override
    public final Continuation create(Continuation continuation) {
        return new CallbackContinuation(
                this.callback,
                this.index,
                this.payload,
                continuation);
    }

    @Override
    public final Object invoke(Object obj) {
        CallbackContinuation callbackContinuation = (CallbackContinuation) create((Continuation) obj);
        Unit unit = Unit.INSTANCE;
        callbackContinuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // throwOnFailure rethrows when the lambda is resumed with a failed Result, so the callback
        // is not called in that case.
        ResultKt.throwOnFailure(result);
        callback.invoke(new Integer(index), payload);
        return Unit.INSTANCE;
    }
}
