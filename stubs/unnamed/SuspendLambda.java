package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Stand-in base class (stubs/): the merged suspend lambdas of package unnamed extend the Kotlin
 * standard library's kotlin.coroutines.jvm.internal.SuspendLambda. That class is internal to the
 * stdlib, so Kotlin files cannot name it; this public Java class hands everything on to it
 * (arity, completion, create, invokeSuspend), so the coroutine machinery that runs the lambdas is
 * the library's own.
 */
public abstract class SuspendLambda extends kotlin.coroutines.jvm.internal.SuspendLambda {
    @SuppressWarnings("unchecked")
    protected SuspendLambda(int arity, Continuation<?> completion) {
        super(arity, (Continuation<Object>) completion);
    }

    protected SuspendLambda(int arity) {
        super(arity);
    }

    @Override
    public Continuation<kotlin.Unit> create(Object value, Continuation<?> completion) {
        return super.create(value, completion);
    }

    @Override
    public Continuation<kotlin.Unit> create(Continuation<?> completion) {
        return super.create(completion);
    }

    @Override
    public abstract Object invokeSuspend(Object result);
}
