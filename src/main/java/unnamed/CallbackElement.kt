/*
 * Builds a CallbackNode carrying the callback and refreshes it on update, resetting previousValue
 * both times. Two elements are equal only when they hold the very same callback instance, so an
 * unchanged lambda instance leaves the node alone.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement

private class CallbackElement(
    val callback: (Any?) -> Unit,
) : ModifierNodeElement<CallbackNode>() {

    override fun create(): CallbackNode {
        val node = CallbackNode()
        node.callback = callback
        // Both halves hold Int.MIN_VALUE: no value has been seen yet
        node.previousValue = -9223372034707292160L
        return node
    }

    /**
     * This uses the same reset value as create, so a node handed a new callback starts over.
     */
    override fun update(node: CallbackNode) {
        node.callback = callback
        node.previousValue = -9223372034707292160L
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is CallbackElement) {
            return false
        }
        return callback === other.callback
    }

    override fun hashCode(): Int = callback.hashCode()
}
