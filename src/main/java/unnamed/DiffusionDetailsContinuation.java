/*
 * Continuation object for a suspended DiffusionRepository.getDiffusionDetails call, keeping the
 * resume result and a step label between resumptions.
 */
package unnamed;

import net.soldenia.core.repository.DiffusionRepository;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DiffusionDetailsContinuation extends ContinuationImpl
{
    public Object result;
    public int label;
    public final DiffusionRepository repository;

    public DiffusionDetailsContinuation(final DiffusionRepository repository, final ContinuationBase continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Sets the sign bit of label, then re-enters getDiffusionDetails with this continuation
        // and a null first argument.
        this.label |= Integer.MIN_VALUE;
        return this.repository.getDiffusionDetails(null, this);
    }
}
