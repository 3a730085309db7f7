package unnamed

/**
 * Collector that forwards a value downstream only when it differs from the last forwarded one.
 * [flow] is the flow being collected; it is not used.
 */
internal class DistinctCollector<T>(
        flow: DistinctFlow<T>,
        private val distinctState: ValueRef,
        private val downstream: Collector<T>
) : Collector<T> {
    override suspend fun emit(value: T) {
        val oldValue = distinctState.value
        // The NULL sentinel means nothing has been forwarded yet, so the first value always
        // passes. After that, a value equal to the last one is dropped.
        if (oldValue === NULL || oldValue != value) {
            distinctState.value = value
            downstream.emit(value = value)
        }
    }
}

/**
 * Collector that stores any exception thrown downstream in [downstreamError] before rethrowing it.
 */
internal class ErrorRecordingCollector<T>(
        private val downstream: Collector<T>,
        private val downstreamError: ValueRef
) : Collector<T> {
    override suspend fun emit(value: T) {
        try {
            downstream.emit(value = value)
        } catch (error: Throwable) {
            // The exception is recorded before it is rethrown, and it still propagates unchanged.
            downstreamError.value = error
            throw error
        }
    }
}
