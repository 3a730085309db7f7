package unnamed

/**
 * Suspends until the loader's collect call returns.
 */
internal suspend fun collectCollector(
    loader: SessionLoader,
    collector: ItemCollector,
    variant: Byte
) {
    // Variant 0 wraps the collector before collecting; the other variants collect into it directly.
    if (variant == 0.toByte()) {
        loader.collect(WrappedCollector(collector))
    } else {
        loader.collect(collector)
    }
}
