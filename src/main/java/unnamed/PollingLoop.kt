package unnamed

suspend fun <T : Any> SequenceScope<T>.PollingLoop(producer: () -> T?) {
    // Yields produced values until the producer returns null
    do {
        // A null from the producer ends the sequence and is never yielded.
        val next = producer()
        if (next != null) {
            yield(next)
        }
    } while (next != null)
}
