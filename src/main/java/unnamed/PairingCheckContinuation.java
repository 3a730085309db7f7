/*
 * Resume state for UserRepository.checkPairing, holding the repository, a pairing code slot, the
 * last result and a label.
 */
package unnamed;

import net.soldenia.core.repository.UserRepository;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PairingCheckContinuation extends ContinuationImpl {
    public String pairingCode;
    public final UserRepository repository;
    public Object result;
    public int label;

    public PairingCheckContinuation(UserRepository userRepository, Continuation mm) {
        super(mm);
        this.repository = userRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label tells checkPairing it is being resumed rather than called
        // fresh. It then re-enters with a null code and this object.
        this.label |= Integer.MIN_VALUE;
        return this.repository.checkPairing((String) null, this);
    }
}
