package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * The wait of [BaseErrorViewModel.isRetryDue]: once [delayMillis] (what is left until the next
 * retry time) has passed, it asks the screen to post its error again ([ShowErrorDetailsEvent]),
 * so that the retry button is built enabled. [kind] is the case of the merged lambda the view
 * model names (1).
 */
class LiveMetadataRequest(
    private val delayMillis: Long,
    private val owner: BaseErrorViewModel,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
    @JvmField val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(delayMillis)
        owner.errorChannel.emit(ShowErrorDetailsEvent)
    }
}

/** [BaseErrorViewModel.submitRequest]'s coroutine: emits [request] on the view model's event flow. */
class SubmitRequestTask(
    private val owner: BaseErrorViewModel,
    private val request: LoginErrorEvent,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        owner.errorChannel.emit(request)
    }
}
