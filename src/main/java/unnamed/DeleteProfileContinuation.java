/*
 * Continuation for a suspending deleteProfile call. On resume it records the result, sets the top
 * bit of state and calls deleteProfile again with a null first argument and itself, so the
 * repository can carry on from where it suspended.
 */
package unnamed;

import net.soldenia.core.repository.UserRepository;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DeleteProfileContinuation extends ContinuationImpl {
    public Object result;
    public int state;
    public final UserRepository repository;

    public DeleteProfileContinuation(UserRepository userRepository, Continuation continuation) {
        super(continuation);
        this.repository = userRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR with Integer.MIN_VALUE sets only the sign bit and leaves the low bits of state
        // unchanged: state 2 becomes 0x80000002.
        this.state |= Integer.MIN_VALUE;
        return this.repository.deleteProfile(null, this);
    }
}
