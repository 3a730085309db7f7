/*
 * Modifier element that passes a width and height to a LottieAnimationSizeNode, setting both on a
 * new node in create and copying them onto an existing node in update.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement

data class LottieAnimationSizeElement(
    val width: Int,
    val height: Int,
) : ModifierNodeElement<LottieAnimationSizeNode>() {
    override fun create(): LottieAnimationSizeNode {
        return LottieAnimationSizeNode().also { node ->
            node.width = width
            node.height = height
        }
    }

    override fun update(node: LottieAnimationSizeNode) {
        node.width = width
        node.height = height
    }
}
