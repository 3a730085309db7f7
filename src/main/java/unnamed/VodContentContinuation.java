/*
 * Resume point for VodRepository.getVodContent. It stores the value it is resumed with and marks
 * the label, then calls getVodContent on the same repository again with two null arguments and
 * itself, so the repository reads its progress from these fields.
 */
package unnamed;

import net.soldenia.core.repository.VodRepository;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class VodContentContinuation extends ContinuationImpl {
    public final VodRepository repository;
    public Object result;
    public int label;

    public VodContentContinuation(VodRepository repository, Continuation continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return repository.getVodContent(null, null, this);
    }
}
