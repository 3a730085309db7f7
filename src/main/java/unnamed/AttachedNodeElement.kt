/*
 * Modifier element that builds an AttachedNode from an AttachHandle and three owners, and relinks
 * the handle when Compose reuses the node. Equality is by identity of all four, so an element
 * holding the same instances compares equal.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement

internal class AttachedNodeElement(
    val handle: AttachHandle,
    val nodeOwner: NodeOwner,
    val scopeOwner: ScopeOwner,
    val ownerScope: OwnerScope,
) : ModifierNodeElement<AttachedNode>() {

    override fun create(): AttachedNode {
        return AttachedNode(
            handle,
            nodeOwner,
            scopeOwner,
            ownerScope,
        )
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AttachedNodeElement) return false

        return handle === other.handle &&
            nodeOwner === other.nodeOwner &&
            scopeOwner === other.scopeOwner &&
            ownerScope === other.ownerScope
    }

    override fun hashCode(): Int {
        var result = handle.hashCode()
        result = 31 * result + nodeOwner.hashCode()
        result = 31 * result + scopeOwner.hashCode()
        result = 31 * result + ownerScope.hashCode()
        return result
    }

    override fun update(node: AttachedNode) {
        // The old handle's node link is cleared before the new handle is linked both ways, and its
        // state is set to match whether the node is attached now.
        node.handle.node = null
        node.handle = handle
        node.handle.node = node
        node.handle.state =
            if (node.isAttached) AttachState.Attached else AttachState.Detached
        node.nodeOwner = nodeOwner
        node.scopeOwner = scopeOwner
        node.ownerScope = ownerScope
    }
}
