/*
 * Acts as a ChildJobNode over the given continuation and coroutine context, and its childCancelled
 * answers false for every cause, null included.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public final class ErrorSwallowingJob extends ChildJobNode {

    public ErrorSwallowingJob(
            final Continuation continuation,
            final CoroutineContext coroutineContext) {
        super(continuation, coroutineContext);
    }

    @Override
    public final boolean childCancelled(final Throwable cause) {
        return false;
    }
}
