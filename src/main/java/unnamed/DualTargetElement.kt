/*
 * Describes a Compose modifier element that holds two optional callbacks and copies them onto a
 * DualTargetNode, both when the node is created and on every update.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement

private class DualTargetElement(
    val first: Function1<Any?, Any?>?,
    val second: Function1<Any?, Any?>?,
) : ModifierNodeElement<DualTargetNode>() {
    /**
     * The callbacks are compared by reference, so a new lambda instance with the same body counts
     * as a different element; hashCode counts a null callback as 0.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DualTargetElement) return false
        val that = other as DualTargetElement
        val otherFirst = that.first
        if (first !== otherFirst) {
            return false
        }
        return second === that.second
    }

    override fun create(): DualTargetNode {
        val target = DualTargetNode()
        target.first = first
        target.second = second
        return target
    }

    override fun update(node: DualTargetNode) {
        val target = node as DualTargetNode
        target.first = first
        target.second = second
    }

    override fun hashCode(): Int {
        return (first?.hashCode() ?: 0) * 31 + (second?.hashCode() ?: 0)
    }
}
