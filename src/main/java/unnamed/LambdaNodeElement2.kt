/*
 * Modifier element that creates a LambdaNode holding the block and, on update, puts the new block
 * into the existing node.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement

internal class LambdaNodeElement2(val block: () -> Unit) : ModifierNodeElement<LambdaNode>() {
    override fun create(): LambdaNode {
        return LambdaNode(block)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is LambdaNodeElement2) {
            return false
        }
        // Equality is by lambda identity, so passing a new lambda instance makes elements unequal
        // and leads to update.
        return block === other.block
    }

    override fun hashCode(): Int {
        return block.hashCode()
    }

    override fun update(node: LambdaNode) {
        node.block = block
    }
}
