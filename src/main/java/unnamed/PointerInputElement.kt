/*
 * Modifier element that carries two keys and a pointer input handler into a PointerInputNode.
 * update copies all three onto a reused node. It resets the handler when either key changes or the
 * handler's class differs. Equality compares keys with equals and the handler by identity.
 */
package unnamed

import androidx.compose.ui.input.pointer.PointerInputEventHandler

class PointerInputElement(
    val key1: Any?,
    val key2: Any? = null,
    val pointerInputHandler: PointerInputEventHandler
) : NodeElement<PointerInputNode>() {
    override fun create(): PointerInputNode {
        return PointerInputNode(key1, key2, pointerInputHandler)
    }

    override fun update(node: PointerInputNode) {
        val isKey1Updated = node.key1 != key1
        node.key1 = key1
        val isKey2Updated = node.key2 != key2
        node.key2 = key2
        // Both key flags are computed before their assignment, and the handler class is compared
        // before the new handler is stored.
        if (node.pointerInputHandler.javaClass != pointerInputHandler.javaClass || isKey1Updated || isKey2Updated) {
            node.resetPointerInputHandler()
        }
        node.pointerInputHandler = pointerInputHandler
    }

    override fun hashCode(): Int {
        var result = key1?.hashCode() ?: 0
        result = 31 * result + (key2?.hashCode() ?: 0)
        // 961 is 31 squared, continuing the usual 31-based combining of the keys.
        result = 961 * result + pointerInputHandler.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        val otherModifier = other as? PointerInputElement ?: return false
        return key1 == otherModifier.key1 &&
                key2 == otherModifier.key2 &&
                pointerInputHandler === otherModifier.pointerInputHandler
    }
}
