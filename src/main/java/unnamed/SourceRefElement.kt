/*
 * Modifier element that creates a SourceRefNode for a source and on update swaps the node's
 * source; equality compares the source by reference.
 */
package unnamed

private class SourceRefElement(
    val source: CragCastSourceData
) : NodeElement<SourceRefNode>() {
    override fun hashCode(): Int {
        return source.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return !(other !is SourceRefElement || this.source !== other.source)
    }

    override fun create(): SourceRefNode = SourceRefNode(source)

    override fun update(node: SourceRefNode) {
        node.source = this.source
    }
}
