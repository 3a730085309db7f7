/*
 * Resume state for UserRepository.challengeLogin: it saves the resumed result, flags itself as
 * resumed, and re-enters challengeLogin(false, null, this).
 */
package unnamed;

import net.soldenia.core.repository.UserRepository;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ChallengeLoginContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final UserRepository repository;

    public ChallengeLoginContinuation(UserRepository repository, Continuation continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit follows the Kotlin convention for marking a resume, so the callee
        // reuses this continuation instead of wrapping a new one.
        this.label |= Integer.MIN_VALUE;
        return this.repository.challengeLogin(false, null, this);
    }
}
