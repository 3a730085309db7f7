/*
 * Resumes a suspended UserRepository.getHasPurchaseCode call by storing the resumed value and
 * calling the method again with this continuation.
 */
package unnamed;

import net.soldenia.core.repository.UserRepository;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PurchaseCodeContinuation extends ContinuationImpl {
    public Object result;

    public int label;

    public final UserRepository userRepository;

    public PurchaseCodeContinuation(UserRepository userRepository, Continuation continuation) {
        super(continuation);
        this.userRepository = userRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks this continuation as resuming, so the suspending function reuses it
        // instead of wrapping a new one.
        this.label = this.label | Integer.MIN_VALUE;
        return this.userRepository.getHasPurchaseCode(this);
    }
}
