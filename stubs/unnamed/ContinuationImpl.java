package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Stand-in base class (stubs/): the state-machine frames of suspend functions extend the Kotlin
 * standard library's kotlin.coroutines.jvm.internal.ContinuationImpl, which is internal to the
 * stdlib, so Kotlin files cannot name it; this public Java class hands on to it.
 */
public abstract class ContinuationImpl extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    @SuppressWarnings("unchecked")
    protected ContinuationImpl(Continuation<?> completion) {
        super((Continuation<Object>) completion);
    }

    @Override
    public abstract Object invokeSuspend(Object result);
}
