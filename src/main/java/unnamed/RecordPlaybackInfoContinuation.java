/*
 * Resume object for repository.getRecordPlaybackInfo. It keeps the content id, the latest result
 * and label bits. On resume it stores the result, sets the top bit of labelBits and calls the
 * method again with four null arguments and itself, so the method reads its state from this object
 * rather than from those arguments.
 */
package unnamed;

import net.soldenia.core.repository.UserRepository;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation for {@link UserRepository#getRecordPlaybackInfo}.
 */
public final class RecordPlaybackInfoContinuation extends ContinuationImpl {
    public String contentId;
    public Object result;
    public int labelBits;
    public final UserRepository repository;

    public RecordPlaybackInfoContinuation(UserRepository repository, Continuation continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.labelBits |= Integer.MIN_VALUE;
        return this.repository.getRecordPlaybackInfo(null, null, null, null, this);
    }
}
