/*
 * Stores its key in a new KeyedNode and reassigns it on update. Equality compares keys with ==.
 */
package unnamed

private class KeyedWrapper(
    val key: MeasureProvider
) : NodeElement<KeyedNode>() {
    override fun create() = KeyedNode().also { it.key = key }

    override fun update(node: KeyedNode) {
        node.key = key
    }

    override fun hashCode(): Int = key.hashCode()

    override fun equals(other: Any?) = other is KeyedWrapper && key == other.key
}
