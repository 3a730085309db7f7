/*
 * Holds the suspended state of BaseRepository.safeApiCall between resumptions. When the awaited
 * work completes, it stores the result and calls safeApiCall again with itself, so the call
 * continues from its saved point.
 */
package unnamed;

import net.soldenia.core.repository.BaseRepository;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function1;

public final class SafeApiCallContinuation extends ContinuationImpl {
    /**
     * These fields keep a function, a string and three flags alive across suspension.
     */
    public Function1 L$0;
    public String L$1;
    public boolean Z$0;
    public boolean Z$1;
    public boolean Z$2;
    public Object result;
    /**
     * The label records which suspension point to resume from.
     */
    public int label;
    public final BaseRepository this$0;

    public SafeApiCallContinuation(BaseRepository baseRepository, Continuation continuation) {
        super(continuation);
        this.this$0 = baseRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this as a resumption, so safeApiCall reuses this continuation
        // instead of making a new one.
        this.label |= Integer.MIN_VALUE;
        // The null and false arguments are passed as they stand, and this continuation is passed
        // along with them.
        return this.this$0.safeApiCall(null, null, false, false, false, this);
    }
}
