/*
 * Resumes the repository's suspended getHomeResumeContent call. The coroutine machinery stores the
 * result here, and invokeSuspend re-enters that method with this object as its continuation.
 */
package unnamed;

import net.soldenia.core.repository.UserRepository;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class HomeResumeContinuation extends ContinuationImpl {

    public final UserRepository repository;

    public Object result;

    public int label;

    public HomeResumeContinuation(UserRepository userRepository, Continuation continuation) {
        super(continuation);
        this.repository = userRepository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.repository.getHomeResumeContent(this);
    }
}
