/*
 * Creates a ConsumerNode holding the delegate and reassigns it on update. Equality compares
 * delegates by identity, so two wrappers match only when they share the same function instance.
 */
package unnamed

private class ConsumerWrapper(
    @JvmField
    val delegate: Function1<*, *>
) : NodeElement<ConsumerNode>() {

    override fun create(): ConsumerNode {
        val result = ConsumerNode()
        result.delegate = delegate
        return result
    }

    override fun update(node: ConsumerNode) {
        node.delegate = delegate
    }

    override fun hashCode(): Int = delegate.hashCode()

    override fun equals(other: Any?): Boolean {
        if (other === this) {
            return true
        }
        if (other !is ConsumerWrapper) {
            return false
        }
        return delegate === other.delegate
    }
}
