/*
 * Continuation for a suspending repository call. It keeps its state in public fields, and on
 * resumption invokeSuspend calls BaseRepository.safeApiResult again with this object.
 */
package unnamed;

import net.soldenia.core.repository.BaseRepository;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function1;

public final class RepositoryCallContinuation extends ContinuationImpl {
    public Function1 collector;
    public Response2 owner;
    public int index;
    public int count;
    public long startMillis;
    public long endMillis;
    public long timeoutMillis;
    public double ratio;
    public Object result;
    public int labelBits;
    public final BaseRepository repository;

    public RepositoryCallContinuation(BaseRepository repository, CoroutineContinuation completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        result = outcome;
        // Sign bit marks this continuation as resumed for the suspend state machine.
        labelBits |= -2147483648;
        // Passes null and zero arguments with this continuation last; whatever safeApiResult
        // returns becomes the result of invokeSuspend.
        return repository.safeApiResult(null, 0, 0L, 0L, 0.0d, this);
    }
}
