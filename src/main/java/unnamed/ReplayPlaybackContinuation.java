/*
 * Holds the suspended state of ReplayRepository.getReplayPlaybackInfo between resumptions: the
 * saved id, the value it resumes with and the step label.
 */
package unnamed;

import net.soldenia.core.repository.ReplayRepository;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ReplayPlaybackContinuation extends ContinuationImpl {
    public String id;
    public Object result;
    public int label;
    public final ReplayRepository repository;

    public ReplayPlaybackContinuation(ReplayRepository replayRepository, Continuation continuation) {
        super(continuation);
        this.repository = replayRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks a resumption, and getReplayPlaybackInfo receives
        // this object, which carries the saved state, alongside the null arguments.
        this.label |= Integer.MIN_VALUE;
        return this.repository.getReplayPlaybackInfo(null, null, null, null, null, this);
    }
}
