/*
 * Node element carrying a params source, three optional layers, two configs, a cache mode and two
 * callbacks. Create builds a ParamsNode from them, and update copies every field onto an existing
 * node, so both paths leave the node holding the same values. Equality compares source, cache and
 * transform by identity and the rest with equals, so a new transform lambda instance makes
 * otherwise equal keys unequal.
 */
package unnamed

private class ParamsKey(
    val source: ParamsSource,
    val first: ParamsLayer?,
    val second: ParamsLayer?,
    val third: ParamsLayer?,
    val config: ParamsConfig,
    val watchdogPolicy: PolicyConfig,
    val cache: CacheMode,
    val transform: () -> Unit,
    val onClick: ClickAction
) : NodeElement() {

    override fun equals(other: Any?): Boolean {
        return when {
            other !is ParamsKey -> false
            // Identity rather than equals: two equal but distinct sources give unequal keys.
            other.source !== source -> false
            other.first != first -> false
            other.second != second -> false
            other.third != third -> false
            other.config != config -> false
            other.watchdogPolicy != watchdogPolicy -> false
            other.cache !== cache -> false
            other.transform !== transform -> false
            other.onClick != onClick -> false
            else -> true
        }
    }

    override fun create(): ElementNode {
        return ParamsNode(
            source,
            first,
            second,
            third,
            config,
            watchdogPolicy,
            cache,
            transform,
            onClick
        )
    }

    override fun update(node: ElementNode) {
        // The cast assumes the node was built by this element type's create; any other node throws
        // ClassCastException.
        val concrete = node as ParamsNode

        concrete.source = source
        concrete.first = first
        concrete.second = second
        concrete.third = third
        concrete.config = config
        concrete.watchdogPolicy = watchdogPolicy
        concrete.cache = cache
        concrete.transform = transform
        concrete.onClick = onClick
    }

    override fun hashCode(): Int {
        // Each term is added and the sum multiplied by 31; a null layer adds 0.
        var result = source.hashCode() * 31
        result = (result + (first?.hashCode() ?: 0)) * 31
        result = (result + (second?.hashCode() ?: 0)) * 31
        result = (result + (third?.hashCode() ?: 0)) * 31
        // Only the value inside each config is hashed, not the config object itself.
        result = (config.value.hashCode() + result) * 31
        result = (watchdogPolicy.value.hashCode() + result) * 31
        result = (transform.hashCode() + result) * 31
        result = onClick.hashCode() * 31 + result
        // The cache hash is added last without a further multiplication by 31.
        return cache.hashCode() + result
    }
}
