/*
 * Describes a Compose modifier element that carries a painter together with its alignment, content
 * scale, alpha and color filter. create builds a PainterNode from these values, and update copies
 * them onto an existing node. Both always set sizeToIntrinsics to true. equals, hashCode and
 * toString cover the same fields, with the fixed true flag counted in the hash and the string.
 */
package unnamed

import androidx.compose.ui.Alignment
import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.graphics.ColorFilter

internal class PainterElement(
    val painter: Painter,
    val alignment: Alignment,
    val contentScale: ContentScale,
    val alpha: Float,
    val colorFilter: ColorFilter?
) : ModifierNodeElement<PainterNode>() {
    override fun create(): PainterNode {
        val node = PainterNode()
        node.painter = painter
        node.sizeToIntrinsics = true
        node.alignment = alignment
        node.contentScale = contentScale
        node.alpha = alpha
        node.colorFilter = colorFilter
        return node
    }

    override fun update(node: PainterNode) {
        // This is computed before the painter is replaced, because it compares the node's old
        // intrinsic size with the new one; measurement is redone unless sizing was already
        // intrinsic and that size is unchanged.
        val shouldInvalidateMeasure =
            !(node.sizeToIntrinsics && node.painter.intrinsicSize == painter.intrinsicSize)

        node.painter = painter
        node.sizeToIntrinsics = true
        node.alignment = alignment
        node.contentScale = contentScale
        node.alpha = alpha
        node.colorFilter = colorFilter

        if (shouldInvalidateMeasure) {
            NodeUtils.invalidateMeasurement(node)
        }
        // Draw is invalidated on every update, even when measurement is kept.
        SideSheetLayout.invalidateDraw(node)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PainterElement) return false
        return painter == other.painter &&
            alignment == other.alignment &&
            contentScale == other.contentScale &&
            alpha.compareTo(other.alpha) == 0 &&
            colorFilter == other.colorFilter
    }

    override fun hashCode(): Int {
        var result = painter.hashCode()
        result = result * 31 + true.hashCode()
        result = result * 31 + alignment.hashCode()
        result = result * 31 + contentScale.hashCode()
        result = result * 31 + alpha.hashCode()
        result = result * 31 + (colorFilter?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
        "PainterElement(painter=$painter, sizeToIntrinsics=true, alignment=$alignment, contentScale=$contentScale" +
            ", alpha=$alpha, colorFilter=$colorFilter)"
}
