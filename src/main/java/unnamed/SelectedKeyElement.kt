/*
 * Supplies a key-event node whose handler is set on creation and replaced on each update.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement

internal class SelectedKeyElement(
    private val key: SuspendFunction1Holder,
) : ModifierNodeElement<SelectedKeyNode>() {
    override fun create(): SelectedKeyNode {
        return SelectedKeyNode().apply {
            onKeyEvent = key
        }
    }

    override fun update(node: SelectedKeyNode) {
        node.onKeyEvent = key
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SelectedKeyElement) return false

        // Equality is by identity of the holder, so a new holder instance counts as a change and
        // triggers an update.
        if (key !== other.key) return false

        return true
    }

    override fun hashCode(): Int {
        return key.hashCode()
    }
}
