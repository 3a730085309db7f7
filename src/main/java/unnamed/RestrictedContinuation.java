package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

/**
 * Continuation base that accepts only a completion running in EmptyContext and always reports
 * EmptyContext as its own context.
 */
public abstract class RestrictedContinuation extends BaseContinuation {
    
    public RestrictedContinuation(Continuation completion) {
        super(completion);
        // A null completion skips the check; a completion with any other context is rejected
        // through CoroutineErrors.illegalArgument.
        if (completion != null && completion.getContext() != EmptyContext.INSTANCE) {
            CoroutineErrors.illegalArgument("Coroutines with restricted suspension must have EmptyCoroutineContext");
            throw null;
        }
    }
    
    @Override
    public final CoroutineContext getContext() {
        return EmptyContext.INSTANCE;
    }
}
