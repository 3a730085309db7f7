/*
 * Compose modifier element that creates or updates a ProducerNode from a scope and a block.
 * Equality compares scope by identity and data by value but ignores block, and hashCode likewise
 * uses only scope and data.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement

internal class ProducerKey(
    private val scope: NodeScope,
    private val block: Function2<Any?, Any?, Any?>,
    private val data: Any
) : ModifierNodeElement<ProducerNode>() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null) return false
        if (other !is ProducerKey) return false
        return scope === other.scope && data == other.data
    }

    override fun hashCode(): Int {
        var result = HashCodes.mixBoolean(scope.hashCode() * 31, 31, false)
        result = data.hashCode() + result
        return result
    }

    override fun create(): ProducerNode {
        return ProducerNode().apply {
            this.scope = this@ProducerKey.scope
            this.block = this@ProducerKey.block
        }
    }

    /**
     * block is copied even when the element compares equal, so a new lambda still reaches the
     * existing node.
     */
    override fun update(node: ProducerNode) {
        node.scope = scope
        node.block = block
    }
}
