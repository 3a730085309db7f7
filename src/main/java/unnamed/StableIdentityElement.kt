/*
 * One shared element whose equality is identity, so each use compares equal and Compose keeps its
 * node without calling update.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement

internal object StableIdentityElement : ModifierNodeElement<StableIdentityNode>() {
    override fun create(): StableIdentityNode = StableIdentityNode()

    // Nothing to update on the node
    override fun update(node: StableIdentityNode) { }

    override fun hashCode(): Int = System.identityHashCode(this)

    override fun equals(other: Any?) = other === this
}
