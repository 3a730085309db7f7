package unnamed

import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.flow.FlowCollector

public class SafeCollector<T>(private val delegate: FlowCollector<T>, block: suspend (FlowCollectorSlot<T>) -> Unit) : FlowCollector<T> {
    private val block: suspend (FlowCollectorSlot<T>) -> Unit = block

    // Runs the block on a context-bound collector, then continues with a nested SafeCollector if there is one.
    public suspend fun collectSafely() {
        val slot = FlowCollectorSlot(this.delegate, currentCoroutineContext())
        try {
            this.block(slot)
        } finally {
            // Released even when the block throws; the throw then skips the nested collection
            // below.
            slot.releaseIntercepted()
        }
        // Reached only after the block returns normally, so a chain of SafeCollector delegates
        // runs one block after another.
        if (this.delegate is SafeCollector) {
            this.delegate.collectSafely()
        }
    }

    public override suspend fun emit(item: T) {
        this.delegate.emit(item)
    }
}
