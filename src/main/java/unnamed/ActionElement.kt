/*
 * Wraps a callback in a modifier element: create builds an ActionNode holding it, update swaps it
 * into an existing node, and equality and hashing use the lambda itself.
 */
package unnamed

/**
 * Modifier element that hands [action] to its [ActionNode].
 */
private class ActionElement(
    val action: (Any?) -> Unit,
) : NodeElement<ActionNode>() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ActionElement) return false
        return action === other.action
    }

    override fun create(): ActionNode {
        val node = ActionNode()
        node.action = action
        return node
    }

    override fun update(node: ActionNode) {
        node.action = action
    }

    override fun hashCode(): Int {
        return action.hashCode()
    }
}
