/*
 * Modifier element carrying a pointer hover icon, with overrideDescendants fixed to false in its
 * hash and string forms. Elements with equal icons are equal, so Compose keeps the node without
 * calling update.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.input.pointer.PointerIcon

internal class PointerHoverIconModifierElement(
    private val icon: PointerIcon
) : ModifierNodeElement<PointerHoverIconModifierNode>() {
    override fun create(): PointerHoverIconModifierNode =
        PointerHoverIconModifierNode(icon, null)

    override fun update(node: PointerHoverIconModifierNode) {
        if (node.icon != icon) {
            node.icon = icon
            // A changed icon is pushed at once only when the node overrides its descendants;
            // otherwise it is just stored on the node.
            if (node.overrideDescendants) {
                node.onPointerIconChange()
            }
        }
    }

    override fun hashCode(): Int {
        var result = icon.hashCode()
        result = 31 * result + false.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        val otherModifier = other as? PointerHoverIconModifierElement ?: return false
        return icon == otherModifier.icon
    }

    override fun toString(): String =
        "PointerHoverIconModifierElement(icon=$icon, overrideDescendants=false)"
}
