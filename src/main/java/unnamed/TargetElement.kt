/*
 * Wraps a Callback for a TargetNode. create and update both give the node this callback, and two
 * elements are equal only when they hold the very same callback instance.
 */
package unnamed

internal class TargetElement(private val target: Callback) : NodeElement<TargetNode>() {
    override fun create(): TargetNode {
        return TargetNode().also {
            it.target = target
        }
    }

    override fun update(node: TargetNode) {
        node.target = target
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TargetElement) return false
        return target === other.target
    }

    override fun hashCode(): Int {
        return target.hashCode()
    }
}
