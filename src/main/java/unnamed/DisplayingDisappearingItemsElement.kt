/*
 * Ties a DisplayAnimator to a DisappearingItemsNode as a modifier element. Equality and hashing
 * depend only on the animator. create builds a node that holds it. update moves an attached node
 * to a different animator after clearing the old animator's animations, key map and first visible
 * index.
 */
package unnamed

internal class DisplayingDisappearingItemsElement(val animator: DisplayAnimator) : NodeElement() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DisplayingDisappearingItemsElement) return false
        return animator == other.animator
    }

    override fun hashCode(): Int = animator.hashCode()

    override fun create(): ModifierNode =
        DisappearingItemsNode().apply { this.animator = this@DisplayingDisappearingItemsElement.animator }

    override fun update(node: ModifierNode) {
        val itemsNode = node as DisappearingItemsNode
        val current = itemsNode.animator
        // The animator is only swapped while the node is attached; the previous one is reset first
        if (current != animator && itemsNode.node.isAttached) {
            val previous = itemsNode.animator
            previous.releaseAnimations()
            previous.keyIndexMap = null
            previous.firstVisibleIndex = -1
            // The new animator points back at this node before the node switches to it, so the two
            // reference each other.
            animator.displayingNode = itemsNode
            itemsNode.animator = animator
        }
    }

    override fun toString(): String =
        "DisplayingDisappearingItemsElement(animator=$animator)"
}
