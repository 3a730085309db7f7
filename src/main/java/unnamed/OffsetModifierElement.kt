/*
 * Carries an x and y offset in Dp into an OffsetModifierNode, setting both on a new node in create
 * and on a reused node in update.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.unit.Dp

private class OffsetModifierElement(
  val offsetX: Dp,
  val offsetY: Dp,
) : ModifierNodeElement<OffsetModifierNode>() {
  override fun create() = OffsetModifierNode().also {
    it.offsetX = offsetX
    it.offsetY = offsetY
  }

  override fun update(node: OffsetModifierNode) {
    node.offsetX = offsetX
    node.offsetY = offsetY
  }

  /**
   * Equal offsets make equal elements, and hashCode combines the same two values.
   */
  override fun equals(other: Any?) =
    other is OffsetModifierElement && offsetX == other.offsetX && offsetY == other.offsetY

  override fun hashCode(): Int {
    var result = offsetX.hashCode()
    result = 31 * result + offsetY.hashCode()
    return result
  }
}
