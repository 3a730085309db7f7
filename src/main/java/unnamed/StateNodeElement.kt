/*
 * Modifier element that carries a key, shape and config into a StateNode, creating it once and
 * later overwriting those fields on update.
 */
package unnamed

private class StateNodeElement<S>(
    val key: LazyStateHolder?,
    val shape: StateSpec,
    val config: StateConfig
) : NodeElement<StateNode>() {
    override fun create(): StateNode {
        return StateNode(key, shape, config)
    }

    /**
     * All three fields are copied, including config.
     */
    override fun update(node: StateNode) {
        node.key = key
        node.shape = shape
        node.config = config
    }

    /**
     * The hash mixes the same three fields that equals compares, with a null key contributing 0,
     * so equal elements hash alike.
     */
    override fun hashCode(): Int {
        var result = this.config.hashCode()
        result = 31 * result + (this.key?.hashCode() ?: 0)
        result = 31 * result + this.shape.hashCode()
        return result
    }

    /**
     * Compares [key], [shape] and [config].
     */
    override fun equals(other: Any?): Boolean {
        if (other is StateNodeElement<*>) {
            if ((other.key == this.key) && (other.shape == this.shape) && (other.config == this.config)) {
                return true
            }
        }
        return false
    }
}
