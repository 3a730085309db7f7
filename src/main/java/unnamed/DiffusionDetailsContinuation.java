package unnamed;

import net.soldenia.core.repository.DiffusionRepository;

public final class DiffusionDetailsContinuation extends Continuation2
{
    public Object result;
    public int label;
    public final DiffusionRepository repository;

    public DiffusionDetailsContinuation(final DiffusionRepository repository, final ContinuationBase continuation) {
        this.repository = repository;
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // The sign bit of label marks that getDiffusionDetails is being resumed through this
        // continuation.
        this.label |= Integer.MIN_VALUE;
        return this.repository.getDiffusionDetails(null, this);
    }
}
