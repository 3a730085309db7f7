/*
 * Creates a PointerIconNode bound to the given pointer state; update changes nothing on a reused
 * node.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement

class PointerIconModifierElement(
  val pointerState: PointerStateHolder
) : ModifierNodeElement<PointerIconNode>() {

  // Elements are only equal to themselves.
  override fun equals(other: Any?): Boolean {
    return other === this
  }

  override fun create(): PointerIconNode = PointerIconNode(pointerState)

  override fun update(node: PointerIconNode) {
  }

  /**
   * Consistent with identity equals, since the same element always yields the same pointerState
   * hash.
   */
  override fun hashCode(): Int = pointerState.hashCode()
}
