package unnamed;

public final class CallbackContinuation extends SuspendLambda implements SuspendFunction1 {
    public final SuspendFunction2 callback;
    public final int index;
    public final Object payload;

    public CallbackContinuation(SuspendFunction2 callback, int i, Object obj, Continuation continuation) {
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
        ResultKt.throwOnFailure(result);
        callback.invoke(new Integer(index), payload);
        return Unit.INSTANCE;
    }
}
