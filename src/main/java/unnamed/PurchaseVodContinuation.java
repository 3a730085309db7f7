/*
 * Continuation object for UserRepository.purchaseVodNoCode. On resume it stores the incoming
 * result, marks its label and calls that method again with itself as the continuation.
 */
package unnamed;

import net.soldenia.core.repository.UserRepository;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PurchaseVodContinuation extends ContinuationImpl {
    public String savedString;
    public Object result;
    public int label;
    public final UserRepository this$0;

    public PurchaseVodContinuation(UserRepository userRepository, CompletionContinuation continuation) {
        super(continuation);
        this.this$0 = userRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // ORs in the sign bit and keeps the lower bits of label unchanged.
        this.label |= Integer.MIN_VALUE;
        // Returns that call's result directly to whoever resumed this continuation.
        return this.this$0.purchaseVodNoCode(null, 0, this);
    }
}
