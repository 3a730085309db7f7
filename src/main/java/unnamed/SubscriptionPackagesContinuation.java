/*
 * Resumes a suspended UserRepository.getSubscriptionAllowedPackages call. It saves the result,
 * flags the label and calls the method again with itself.
 */
package unnamed;

import net.soldenia.core.repository.UserRepository;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SubscriptionPackagesContinuation extends ContinuationImpl {
    /**
     * Saved across suspension for the repository's state machine.
     */
    public String arg;
    public Object result;
    public int label;
    public final UserRepository repository;

    public SubscriptionPackagesContinuation(UserRepository userRepository, Continuation continuation) {
        super(continuation);
        this.repository = userRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resumption so the method continues from its saved label.
        this.label |= Integer.MIN_VALUE;
        return this.repository.getSubscriptionAllowedPackages(this);
    }
}
