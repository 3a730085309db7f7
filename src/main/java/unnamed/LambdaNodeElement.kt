/*
 * Compose modifier element that puts target into a LambdaNode's callback on create and again on
 * update; two elements are equal only when they hold the very same function instance.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement

internal class LambdaNodeElement<T>(
    val target: Function1<T, Unit>
) : ModifierNodeElement<LambdaNode<T>>() {
    override fun create(): LambdaNode<T> {
        val node = LambdaNode<T>()
        node.callback = target
        return node
    }

    override fun update(node: LambdaNode<T>) {
        node.callback = target
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LambdaNodeElement<*>) return false

        return target === other.target
    }

    override fun hashCode(): Int = target.hashCode()
}
