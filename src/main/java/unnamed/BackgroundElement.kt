/*
 * Describes a background modifier as an immutable element: create builds a BackgroundNode from the
 * color, brush and shape, and update copies those values onto an existing node. equals and
 * hashCode let two elements be compared by those three values.
 */
package unnamed

import androidx.compose.ui.graphics.Shape

internal class BackgroundElement(
    val color: Long = ComposeColors.UNSPECIFIED,
    val brush: Banana? = null,
    val shape: Shape,
) : NodeElement() {

    override fun create(): ModifierNode = BackgroundNode().apply {
        drawColor = color
        drawBrush = brush
        // Alpha is fixed at 1.0 here and in update, so it is not a constructor value; equals
        // ignores it, and hashCode mixes in the constant 1.0F, which is the same for every
        // instance.
        alpha = 1.0F
        drawShape = shape
        // width and height both NaN
        lastSize = 9205357640488583168L
    }

    override fun update(node: ModifierNode) {
        node as BackgroundNode
        node.drawColor = color
        node.drawBrush = brush
        node.alpha = 1.0F
        // ColorUtil.invalidate runs only when the shape changed; color and brush are assigned
        // without it, while SideSheetLayout.invalidateLayout below runs on every update.
        if (node.drawShape != shape) {
            node.drawShape = shape
            ColorUtil.invalidate(node)
        }
        SideSheetLayout.invalidateLayout(node)
    }

    override fun hashCode(): Int {
        var result = color.hashCode()
        result = 31 * result + (brush?.hashCode() ?: 0)
        result = 31 * result + 1.0F.hashCode()
        result = 31 * result + shape.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (other !is BackgroundElement) return false
        if (color != other.color) return false
        if (brush != other.brush) return false
        if (shape != other.shape) return false
        return true
    }
}
