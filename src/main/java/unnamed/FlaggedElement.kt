/*
 * Describes a FlaggedNode by its source and enabled flag. create builds a node holding both
 * values, update copies them onto an existing node, and equals and hashCode use the same two
 * values.
 */
package unnamed

internal class FlaggedElement(private val source: ElementSource, private val enabled: Boolean) :
    NodeElement<FlaggedNode>() {
    override fun create(): FlaggedNode {
        return FlaggedNode().also {
            it.source = source
            it.enabled = enabled
        }
    }

    override fun update(node: FlaggedNode) {
        node.source = source
        node.enabled = enabled
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        val otherElement = other as? FlaggedElement ?: return false
        return source == otherElement.source && enabled == otherElement.enabled
    }

    override fun hashCode(): Int {
        // The source hash is multiplied by 31 and the flag's hash is added, so elements that are
        // equal also hash alike.
        var result = 31 * source.hashCode()
        return result + enabled.hashCode()
    }
}
