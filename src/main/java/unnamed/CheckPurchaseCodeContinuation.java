/*
 * Holds the state of a suspended purchase-code check. When resumed, it records the incoming result
 * and calls the repository's checkPurchaseCode again, passing itself as the continuation.
 */
package unnamed;

import net.soldenia.core.repository.UserRepository;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CheckPurchaseCodeContinuation extends ContinuationImpl {
	public String purchaseCode;
	public final UserRepository repository;
	public Object result;
	public int labelState;

	public CheckPurchaseCodeContinuation(UserRepository repository, Continuation continuation) {
		super(continuation);
		this.repository = repository;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		this.result = result;
		// Sets the sign bit of labelState before making that call.
		this.labelState |= 0x80000000;
		return repository.checkPurchaseCode(null,this);
	}
}
