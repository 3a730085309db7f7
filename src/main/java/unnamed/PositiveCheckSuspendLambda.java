/*
 * Suspend lambda that turns a number into a Boolean: variant 0 checks value > 0, and any other
 * variant checks value != 0. invoke creates a fresh instance through create and runs invokeSuspend
 * at once, which never suspends.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class PositiveCheckSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public int value;
    public final byte variant;

    public PositiveCheckSuspendLambda(int arity, Continuation continuation, byte variant) {
        super(arity, continuation);
        this.variant = variant;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.variant) {
            case 0:
                PositiveCheckSuspendLambda mutateDueInit = new PositiveCheckSuspendLambda(2, continuation, (byte) 0);
                // intValue truncates, so 2.9 becomes 2 and variant 0 answers true. -3 gives false
                // for variant 0 but true for variant 1.
                mutateDueInit.value = ((Number) obj).intValue();
                return mutateDueInit;
            default:
                PositiveCheckSuspendLambda mutateDueInit2 = new PositiveCheckSuspendLambda(2, continuation, (byte) 1);
                mutateDueInit2.value = ((Number) obj).intValue();
                return mutateDueInit2;
        }
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((PositiveCheckSuspendLambda) create(Integer.valueOf(((Number) obj).intValue()), (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.variant) {
            case 0:
                // throwOnFailure rethrows when the resumed result is a failure.
                ResultKt.throwOnFailure(obj);
                return this.value > 0;
            default:
                ResultKt.throwOnFailure(obj);
                return this.value != 0;
        }
    }
}
