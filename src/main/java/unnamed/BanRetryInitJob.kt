package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * Run when a code screen starts (BaseCodeActivity.onStart, on the presenter's scope): a ban still
 * running is shown again (BanRetryPresenter.restoreBan). A launch block in the form Java hands to
 * BuildersKt.launch; [completion] and [kind] are the compiled lambda's (one kind).
 */
class BanRetryInitJob(
    private val presenter: BanRetryPresenter,
    private val completion: Continuation<*>?,
    private val kind: Byte,
) : (CoroutineScope, Continuation<*>) -> Any? {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<*>): Any? {
        val block: suspend () -> Unit = { presenter.restoreBan() }
        @Suppress("UNCHECKED_CAST")
        return block.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
    }
}
