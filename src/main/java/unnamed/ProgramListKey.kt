/*
 * Wraps the host's existing focus node as a modifier element; update does nothing, and equality is
 * identity.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement

private class ProgramListKey(val host: FocusOwnerImpl) : ModifierNodeElement<FocusNode>() {
    override fun create() = host.node
    override fun update(node: FocusNode) = Unit

    override fun hashCode(): Int = host.node.hashCode()

    override fun equals(other: Any?) = other === this
}
