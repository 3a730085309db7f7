/*
 * Describes a Compose semantics modifier. The properties block and the merge flag are stored on a
 * SemanticsPropertiesNode at create and at update. getSemanticsConfiguration builds a new
 * configuration each call, setting the merge flag first and then running the block on it.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement

class SemanticsElement(
    val properties: Function1<Any?, Any?>,
    val mergeDescendants: Boolean,
) : ModifierNodeElement<SemanticsPropertiesNode>(), SemanticsConfigurable {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SemanticsElement) return false
        val that = other as SemanticsElement
        if (mergeDescendants != that.mergeDescendants) return false
        // The block is compared by reference, so a new lambda instance makes the element unequal
        // even when its body is the same.
        return properties === that.properties
    }

    override fun create(): SemanticsPropertiesNode {
        return SemanticsPropertiesNode(mergeDescendants, false, properties)
    }

    override fun getSemanticsConfiguration(): SemanticsConfig {
        val config = SemanticsConfig()
        config.mergingDescendants = mergeDescendants
        properties.invoke(config)
        return config
    }

    override fun update(node: SemanticsPropertiesNode) {
        val semanticsNode = node
        semanticsNode.mergeDescendants = mergeDescendants
        semanticsNode.properties = properties
    }

    override fun hashCode(): Int {
        return properties.hashCode() + (mergeDescendants.hashCode() * 31)
    }
}
