/*
 * Resumption state for VodRepository.getVodPortalSearch. It holds the repository, a query string
 * and the result; invokeSuspend re-enters the search with null arguments and this continuation.
 */
package unnamed;

import net.soldenia.core.repository.VodRepository;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class VodSearchContinuation extends ContinuationImpl {
    public final VodRepository repository;
    public String query;
    public int state;
    public Object result;

    public VodSearchContinuation(VodRepository vodRepository, Continuation continuation) {
        super(continuation);
        this.repository = vodRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting Integer.MIN_VALUE on state marks the call as a resumption, keeping it apart from
        // a new search.
        this.state |= Integer.MIN_VALUE;
        return this.repository.getVodPortalSearch(null, null, this);
    }
}
