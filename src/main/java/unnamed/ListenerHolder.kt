/*
 * Node element holding a listener: equality is identity of that listener, create builds a
 * ListenerNode with fresh state, and update swaps the listener into an existing node and notifies
 * it.
 */
package unnamed

private class ListenerHolder(
    val listener: (Any) -> Unit
) : NodeElement() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ListenerHolder) return false
        return listener === other.listener
    }

    override fun hashCode(): Int = listener.hashCode()

    override fun create(): ElementNode = ListenerNode(ListenerState(), listener)

    override fun update(node: ElementNode) {
        val src = node as ListenerNode

        src.listener = listener
        src.onListenerChanged()
    }
}
