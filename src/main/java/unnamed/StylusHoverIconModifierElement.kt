/*
 * Describes a stylus hover icon for a StylusHoverIconModifierNode, with the touch bounds expansion
 * as its only variable part. create builds a node with the stylus icon. update restores that icon
 * if the node's icon differs, then copies the expansion. Equality, hashing and toString treat the
 * icon and the false descendant override as fixed.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement

/**
 * Element for the [StylusHoverIconModifierNode].
 */
class StylusHoverIconModifierElement(
    val touchBoundsExpansion: TouchBoundsExpansion?,
) : ModifierNodeElement<StylusHoverIconModifierNode>() {
    override fun create(): StylusHoverIconModifierNode =
        StylusHoverIconModifierNode(HoverIcons.stylus, touchBoundsExpansion)

    override fun update(node: StylusHoverIconModifierNode) {
        // Only when the icon changes: a node that is mid-drag then gets startDrag called again.
        if (node.icon != HoverIcons.stylus) {
            node.icon = HoverIcons.stylus
            if (node.isDragging) {
                node.startDrag()
            }
        }
        node.touchBoundsExpansion = touchBoundsExpansion
    }

    override fun hashCode(): Int {
        // The icon is always the stylus icon and descendants are never overridden,
        // so their hashes are constants.
        var result = 1022
        result = 31 * result + false.hashCode()
        // A null expansion adds 0.
        result = 31 * result + (touchBoundsExpansion?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StylusHoverIconModifierElement) return false

        return touchBoundsExpansion == other.touchBoundsExpansion
    }

    override fun toString(): String =
        "StylusHoverIconModifierElement(icon=${HoverIcons.stylus}, overrideDescendants=false, touchBoundsExpansion=$touchBoundsExpansion)"
}
