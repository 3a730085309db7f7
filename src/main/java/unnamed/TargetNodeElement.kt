/*
 * A node element that creates a ScheduledSession bound to a NodeTarget and rebinds it on update.
 * Equality compares targets by reference, so two elements holding the same target instance count
 * as unchanged.
 */
package unnamed

private class TargetNodeElement(private val target: NodeTarget): NodeElement<ScheduledSession>() {

    // Creates the node and attaches a child node that holds a callback to it.
    override fun create(): ScheduledSession {
        return ScheduledSession().apply {
            session = target

            // The lambda reads session each time it is called, so it returns the value set by a
            // later update rather than the one set here.
            val onNodeEvent = { session }

            val callbackNode = CallbackNode()
            callbackNode.callback = onNodeEvent

            delegate(callbackNode)
        }
    }

    override fun update(node: ScheduledSession) {
        node.session = target
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TargetNodeElement) return false

        if (target !== other.target) return false

        return true
    }

    override fun hashCode(): Int {
        var result = 0

        result = 31 * result + target.hashCode()

        return result
    }
}
