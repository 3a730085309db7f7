package unnamed

/** Runs [handler] through [store] with the given flags. */
@Suppress("FunctionName")
suspend fun ConfigLoader(store: Gate, enabled: Boolean, forced: Boolean, handler: suspend () -> Any?) = store.runGated(enabled, GatedBlockContinuation(null, handler, store, forced, enabled))
