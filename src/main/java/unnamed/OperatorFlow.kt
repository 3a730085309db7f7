/*
 * Implements a Flow whose collect behaviour depends on a byte code. Code 0 first runs the suspend
 * block on a wrapper around the downstream collector, then collects the upstream directly into
 * that collector. Codes 1 and above collect the upstream through a wrapping collector that
 * receives the transform.
 */
package unnamed

import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow operator over [upstream]. [kind] selects the behaviour: 0 runs [transform] on a checked
 * collector before collecting [upstream], 1 and 2 collect [upstream] through a wrapping collector.
 */
class OperatorFlow : Flow<Any?> {
    val kind: Byte
    val transform: suspend (Any?) -> Any?
    val upstream: Flow<Any?>

    constructor(transform: suspend (Any?) -> Any?, upstream: Flow<Any?>) {
        // The two-argument constructor always yields code 0.
        kind = 0
        this.transform = transform
        this.upstream = upstream
    }

    constructor(upstream: Flow<Any?>, transform: suspend (Any?) -> Any?, kind: Byte) {
        this.kind = kind
        this.upstream = upstream
        this.transform = transform
    }

    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (kind.toInt()) {
            0 -> {
                val checkedCollector = CheckedCollector(collector, coroutineContext)
                try {
                    transform(checkedCollector)
                } finally {
                    // Because this runs in finally, the wrapper is released even when the block
                    // throws; after a throw, upstream is never collected.
                    checkedCollector.releaseIntercepted()
                }
                // Upstream values go to the original collector, not the wrapper.
                upstream.collect(collector)
            }
            // A new MatchFlag is created on every collect call.
            1 -> upstream.collect(FlagCollector(MatchFlag(), collector, transform, 4))
            else -> upstream.collect(ActionCollector(collector, transform, 4))
        }
    }
}
