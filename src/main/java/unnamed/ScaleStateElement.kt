/*
 * Hands an optional holder to a ScaleStateNode and resets scale to 1 on create and on every
 * update. Equality and hash depend on the holder alone, and the constant scale adds only a fixed
 * term.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement

internal class ScaleStateElement(val state: IntHolder?) :
  ModifierNodeElement<ScaleStateNode>() {
  override fun create() =
    ScaleStateNode().also {
      it.scale = 1f
      it.state = state
    }

  override fun update(node: ScaleStateNode) {
    node.scale = 1f
    node.state = state
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    return other is ScaleStateElement && state == other.state
  }

  override fun hashCode(): Int = (state?.hashCode() ?: 0) * 961 + 1f.hashCode()
}
