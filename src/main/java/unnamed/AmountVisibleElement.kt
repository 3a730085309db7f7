/*
 * Hands an amount and a visibility flag to an AmountVisibleNode, writing both on create and again
 * on each update, so the node always mirrors the latest element.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement

internal class AmountVisibleElement(val amount: Float, val visible: Boolean) :
  ModifierNodeElement<AmountVisibleNode>() {
  override fun create() =
    AmountVisibleNode().also {
      it.amount = amount
      it.visible = visible
    }

  override fun update(node: AmountVisibleNode) {
    node.amount = amount
    node.visible = visible
  }

  /**
   * Equality over both fields lets Compose skip update when a recomposed element carries the same
   * values.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    val otherElement = other as? AmountVisibleElement ?: return false
    return amount == otherElement.amount && visible == otherElement.visible
  }

  override fun hashCode(): Int = amount.hashCode() * 31 + visible.hashCode()
}
