/*
 * Holds the state of a suspended UserRepository.getHomeAds call: invokeSuspend stores the result
 * it is given, sets the top bit of label and calls getHomeAds again with this same continuation.
 */
package unnamed;

import net.soldenia.core.repository.UserRepository;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class HomeAdsContinuation extends ContinuationImpl {

    public Object result;

    public int label;

    public final UserRepository userRepository;

    public HomeAdsContinuation(
            final UserRepository userRepository, final Continuation continuation) {
        super(continuation);
        this.userRepository = userRepository;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Only the sign bit is set; the low 31 bits of label stay as they were.
        label = (label | 0x80000000);
        return this.userRepository.getHomeAds(this);
    }
}
