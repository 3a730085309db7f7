package unnamed

import androidx.compose.ui.node.ModifierNodeElement

/**
 * Compose modifier element wrapping one NodeValue. Equality and hashCode use only that value.
 */
internal class ValueNodeKey(val value: NodeValue) : ModifierNodeElement<DrawInsetsModifier>() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ValueNodeKey) return false

        return value == other.value
    }

    override fun create(): DrawInsetsModifier {
        return DrawInsetsModifier(
            value
        )
    }

    override fun update(node: DrawInsetsModifier) {
        // Skipping an unchanged value avoids needless semantics invalidation.
        if (node.color != value) {
            node.color = value
            node.invalidateSemantics()
        }
    }

    override fun hashCode(): Int {
        return value.hashCode()
    }
}
