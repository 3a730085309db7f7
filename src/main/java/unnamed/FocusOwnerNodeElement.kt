/*
 * Creates a FocusOwnerNode bound to one owner and rebinds it on update; equality and hashCode both
 * follow that owner, so only a different owner instance makes Compose call update.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement

internal class FocusOwnerNodeElement(
    private val owner: ActionDispatcher3
) : ModifierNodeElement<FocusOwnerNode>() {
    override fun create(): FocusOwnerNode = FocusOwnerNode().also { it.owner = owner }

    override fun update(node: FocusOwnerNode) {
        node.owner = owner
        invalidateNode(node)
    }

    override fun hashCode(): Int = owner.hashCode()

    override fun equals(other: Any?): Boolean {
        return this === other ||
                other is FocusOwnerNodeElement &&
                owner === other.owner
    }
}
