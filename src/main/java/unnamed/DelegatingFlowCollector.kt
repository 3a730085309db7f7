/*
 * Forwards close and emit to a target chosen by kind: kinds 0 and 1 ignore close and pass values
 * to an EmitterSource's collector, while any other kind routes both calls through a ProxyHandler.
 */
package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

class DelegatingFlowCollector(val target: Any, val kind: Byte) : CloseableEmitter {

    override fun close() {
        when (kind.toInt()) {
            0, 1 -> {}
            else -> (target as ProxyHandler).call(this, 1) as Unit
        }
    }

    suspend fun emit(value: Any?) {
        when (kind.toInt()) {
            0, 1 -> suspendCoroutineUninterceptedOrReturn<Unit> { continuation ->
                val result = (target as EmitterSource).collector.emitValue(continuation, value)
                // Returning the suspension marker lets emit suspend; any other result completes it
                // at once.
                if (result === COROUTINE_SUSPENDED) result else Unit
            }
            else -> (target as ProxyHandler).callSuspend(this, arrayOf(value)) as Unit
        }
    }
}
