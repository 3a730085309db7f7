/*
 * Creates a ContentItemNode with kind Priority.Max and flag true, and sets the same two values on
 * update. The element holds no state, so every instance is equal to every other and all share one
 * hash.
 */
package unnamed

private class MaxPriorityNode : NodeElement<ModifierNode>() {
    override fun create(): ModifierNode = ContentItemNode().apply {
        kind = Priority.Max
        flag = true
    }

    override fun update(node: ModifierNode) {
        (node as ContentItemNode).apply {
            kind = Priority.Max
            flag = true
        }
    }

    override fun hashCode(): Int {
        var result = Priority.Max.hashCode()
        result = 31 * result + true.hashCode()
        return result
    }

    override fun equals(other: Any?) = other is MaxPriorityNode
}
