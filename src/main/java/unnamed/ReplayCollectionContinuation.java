/*
 * Continuation object for PageRepository.getReplayCollectionDetails: on each resume it stores the
 * result, sets the label's sign bit and calls the method again with a null id and itself, which is
 * how a Kotlin suspend function carries on after suspension.
 */
package unnamed;

import net.soldenia.core.repository.PageRepository;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ReplayCollectionContinuation extends ContinuationImpl {
    public String collectionId;
    public Object result;
    public int label;
    public final PageRepository repository;

    public ReplayCollectionContinuation(PageRepository repository, Continuation continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Marks the call as a resumption.
        this.label |= Integer.MIN_VALUE;
        return this.repository.getReplayCollectionDetails(null, this);
    }
}
