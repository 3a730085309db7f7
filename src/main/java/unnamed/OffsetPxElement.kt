/*
 * Modifier element that builds and refreshes an OffsetPxModifier node holding a Density-scoped
 * IntOffset lambda, setting isPrepared to true both on creation and on every update.
 */
package unnamed

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.node.ModifierNodeElement

private class OffsetPxElement(
    val offset: Density.() -> IntOffset,
) : ModifierNodeElement<OffsetPxModifier>() {
    override fun create(): OffsetPxModifier {
        val node = OffsetPxModifier()
        node.offset = offset
        node.isPrepared = true
        return node
    }

    override fun update(node: OffsetPxModifier) {
        val prevOffset = node.offset
        val prevRtlAware = node.isPrepared
        node.offset = offset
        node.isPrepared = true
        // A redraw is requested only when a different lambda instance arrives or the node was not
        // prepared before; the parent layer is not invalidated.
        if (prevOffset !== offset || !prevRtlAware) {
            NodeUtils.getCoordinator(node).invalidate(invalidateParentLayer = false)
        }
    }

    override fun hashCode(): Int {
        var result = offset.hashCode()
        result = 31 * result + true.hashCode()
        return result
    }

    /**
     * Equality uses lambda identity, so a newly created lambda counts as a change.
     */
    override fun equals(other: Any?): Boolean {
        val te = other as? OffsetPxElement ?: return false
        return offset === te.offset
    }

    override fun toString(): String {
        return "OffsetPxModifier(offset=$offset, rtlAware=true)"
    }
}
