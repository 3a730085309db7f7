/*
 * Modifier element that gives a grid callback to a TransformingProcessor node. update swaps the
 * callback and invalidates the node only when a different lambda instance arrives, which matches
 * equals comparing callbacks by identity.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement

private class ValueNodeElement(
    val value: (grid: Grid?) -> Unit,
) : ModifierNodeElement<TransformingProcessor>() {

    override fun create(): TransformingProcessor {
        return TransformingProcessor().also {
            it.callback = value
        }
    }

    override fun update(node: TransformingProcessor) {
        if (value !== node.callback) {
            node.callback = value
            node.invalidate()
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ValueNodeElement) return false
        return other.value === value
    }

    override fun hashCode(): Int = value.hashCode()
}
