/*
 * Resumes UserRepository.deleteRecordings after it suspends: the continuation stores the resumed
 * result and re-enters the method with itself.
 */
package unnamed;

import net.soldenia.core.repository.UserRepository;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DeleteRecordingsContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final UserRepository this$0;

    public DeleteRecordingsContinuation(UserRepository userRepository, Continuation continuation) {
        super(continuation);
        this.this$0 = userRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks the call as a resumption, so deleteRecordings continues from
        // this continuation rather than starting anew.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.deleteRecordings(null, this);
    }
}
