/*
 * Adapts a plain one-argument callback into a three-argument suspend lambda that receives a float.
 * invoke takes its second argument as a Number, copies it into a fresh instance, runs
 * invokeSuspend on it at once, and that passes the boxed float to the callback. The first argument
 * is ignored and the result is always Unit.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public final class FloatEmitLambda extends SuspendLambda implements Callback {
    public final Function1 callback;
    public float value;

    public FloatEmitLambda(Continuation completion, Function1 callback) {
        super(3, completion);
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Any Number is accepted, so an Integer 3 arrives as 3.0f.
        float value = ((Number) obj2).floatValue();
        FloatEmitLambda lambda = new FloatEmitLambda((Continuation) obj3, this.callback);
        lambda.value = value;
        lambda.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        float value = this.value;
        ResultKt.throwOnFailure(obj);
        this.callback.invoke(Float.valueOf(value));
        return Unit.INSTANCE;
    }
}
