/*
 * Compose modifier element carrying one semantics block. It creates or updates a
 * CoreSemanticsModifierNode holding the block, and can also build a standalone configuration from
 * it with merging off and clearing on.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.semantics.SemanticsModifier
import androidx.compose.ui.semantics.SemanticsConfiguration

class LambdaElement(
    val block: (Any?) -> Any?
) : ModifierNodeElement<ModifierNode>(), SemanticsModifier {
    override fun create(): ModifierNode {

        return CoreSemanticsModifierNode(false, true, block);
    }

    override fun getSemanticsConfiguration(): SemanticsConfiguration {
        val configuration = SemanticsConfiguration()
        configuration.isMergingSemanticsOfDescendants = false
        configuration.isClearingSemantics = true
        block.invoke(configuration)
        return configuration
    }

    override fun update(node: ModifierNode) {
        (node as CoreSemanticsModifierNode).properties = block
    }

    /**
     * Equality is by block identity, so a new lambda instance makes the element unequal and
     * Compose calls update with it.
     */
    override fun equals(other: Any?) = this === other || other is LambdaElement && block === other.block

    override fun hashCode() = block.hashCode()
}
