/*
 * Compose modifier element that binds an ElementNode to an ElementState: create sets the state on
 * a new node, and update moves the node from its old state's handler to the new state's handler.
 * Equality and hash depend only on the state.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement

class ElementWrapper(val value: ElementState) : ModifierNodeElement<ElementNode>() {
  override fun create(): ElementNode {
    val node = ElementNode()
    node.state = value
    return node
  }

  override fun update(node: ElementNode) {
    node.state?.handler?.remove(node)
    value.handler.add(node)
    node.state = value
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    return other is ElementWrapper && value == other.value
  }

  override fun hashCode(): Int {
    return value.hashCode()
  }
}
