package unnamed

import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.focus.FocusRequester

/**
 * Modifier element that registers a [FocusRequesterNode] with the given [FocusRequester].
 */
private class FocusRequesterElement(private val focusRequester: FocusRequester) :
    ModifierNodeElement<FocusRequesterNode>() {
    override fun create() = FocusRequesterNode().also {
        it.focusRequester = focusRequester
    }

    override fun update(node: FocusRequesterNode) {
        // move the node from the previous requester to the new one
        node.focusRequester.focusRequesterNodes.remove(node)
        node.focusRequester = focusRequester
        // Registered only after focusRequester is reassigned, so the node appears in the new
        // requester's set and not in the old one.
        focusRequester.focusRequesterNodes.add(node)
    }

    override fun hashCode(): Int {
        return focusRequester.hashCode()
    }

    /**
     * Equality goes only by requester, so an unchanged requester means no update and no
     * re-registration.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FocusRequesterElement) return false

        if (focusRequester != other.focusRequester) return false

        return true
    }

    override fun toString(): String = "FocusRequesterElement(focusRequester=$focusRequester)"
}
