/*
 * Holds a SessionLoader, creates a SessionNode carrying it, and on update invalidates the node
 * only when the value differs; equality follows value.
 */
package unnamed

internal class ValueWrapper(val value: SessionLoader) : NodeElement<SessionNode>() {
  override fun create() = SessionNode().also { it.value = value }
  override fun update(node: SessionNode) {
    if (node.value != value) {
      node.invalidate()
      node.value = value
    }
  }

  override fun hashCode() = value.hashCode() * 31
  override fun equals(other: Any?) = when (other) {
    !is ValueWrapper -> false
    else -> other.value == value
  }
}
