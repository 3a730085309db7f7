package unnamed

/** Hands the resource of the given scope to [block] and returns its result. */
class ActionFlowCollector(
    val block: (Any?) -> Any?,
    val onAcquire: Gate,
    val returns: Boolean
) : suspend (ResourceScope) -> Any? {
    override suspend fun invoke(scope: ResourceScope): Any? {
        // The scope must be a ResourceScopeImpl. Any other scope type throws ClassCastException.
        return block((scope as ResourceScopeImpl).resource())
    }
}
