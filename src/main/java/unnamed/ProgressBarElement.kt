/*
 * Describes a Compose modifier node by three values: key, flags and priority. create builds a
 * fresh ProgressBarNode from them. update copies them onto a reused node only when one of them
 * differs, and then also re-resolves the key against the layout direction and marks the node
 * dirty. equals and hashCode compare the same three values.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement

private class ProgressBarElement(
    val key: ContentKey,
    flags: Int,
    val priority: Int,
) : ModifierNodeElement<ProgressBarNode>() {
    /**
     * Stored as a Byte, so only the low 8 bits of the given Int are kept: 257 becomes 1, and
     * update and equals compare that Byte.
     */
    val flags: Byte = flags.toByte()

    override fun create(): ProgressBarNode {
        return ProgressBarNode().also {
            it.key = key
            it.flags = flags
            it.priority = priority
            it.lastWidth = -1
            it.lastHeight = -1
        }
    }

    override fun update(node: ProgressBarNode) {
        if (node.key != key || node.flags != flags || node.priority != priority) {
            node.key = key
            node.flags = flags
            node.priority = priority
            node.resolvedKey = resolveKey(key, requireLayoutNode(node).layoutDirection)
            node.isDirty = true
            node.invalidateSemantics()
        }
    }

    override fun hashCode(): Int {
        var result = key.hashCode()
        result = result * 31 + flags
        result = result * 31 + priority
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ProgressBarElement) return false
        if (key != other.key) return false
        if (flags != other.flags) return false
        if (priority != other.priority) return false
        return true
    }
}
