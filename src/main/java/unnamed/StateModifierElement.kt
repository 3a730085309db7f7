/*
 * Modifier element tying a MaxSizeModifierNode to a scroll state and an optional shared
 * NestedScrollHandler. create builds the node from both, while update moves an existing node to
 * new values: it detaches the node from its old handler, picks or makes the new one and, if the
 * node is attached, points that handler at the node and its coroutine scope. Equality over state
 * and parentState lets Compose skip update when neither changed.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement

internal class StateModifierElement(
    private val state: ScrollConnection,
    private val parentState: NestedScrollHandler?,
) : ModifierNodeElement<MaxSizeModifierNode>() {
    override fun create(): MaxSizeModifierNode {
        return MaxSizeModifierNode(state, parentState)
    }

    override fun update(node: MaxSizeModifierNode) {
        node.state = state
        var parent = node.parent

        // release the previous handler if it still points to this node
        if (parent.node === node) {
            parent.node = null
            parent.scope = null
            parent.scopeProvider = { null }
        }

        // Without a parentState the node gets its own fresh handler; a given one is swapped in
        // only when it is a different instance.
        if (parentState == null) {
            parent = NestedScrollHandler()
            node.parent = parent
        } else if (parentState !== parent) {
            node.parent = parentState
            parent = parentState
        }

        if (node.isAttached) {
            parent.node = node
            parent.parentNode = null
            node.cachedParent = null
            parent.scopeProvider = { node.coroutineScope }
            parent.scope = node.coroutineScope
        }
    }

    override fun hashCode(): Int {
        var hashCode = state.hashCode()
        hashCode = 31 * hashCode + (parentState?.hashCode() ?: 0)
        return hashCode
    }

    override fun equals(other: Any?): Boolean {
        if (other !is StateModifierElement) return false
        if (other.state != state) return false
        if (other.parentState != parentState) return false
        return true
    }
}
