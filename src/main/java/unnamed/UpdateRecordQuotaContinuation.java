/*
 * Resumes a suspended UserRepository.updateRecordQuota call. It saves the resumed result, flags
 * the label and re-enters the method with itself.
 */
package unnamed;

import net.soldenia.core.repository.UserRepository;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class UpdateRecordQuotaContinuation extends ContinuationImpl {
    /**
     * Holds the resumed result; this class has no separate result field.
     */
    public Object arg;
    public int label;
    public final UserRepository repository;

    public UpdateRecordQuotaContinuation(UserRepository userRepository, Continuation continuation) {
        super(continuation);
        this.repository = userRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.arg = obj;
        // The sign bit marks a resumption so updateRecordQuota continues from its saved label.
        this.label |= Integer.MIN_VALUE;
        // The int argument on re-entry is 0 because the resumed method works from its saved state
        // in this continuation.
        return this.repository.updateRecordQuota(0, this);
    }
}
