/*
 * Describes a clock dial modifier whose node is built from the element's four values and later
 * updated in place. A change of selection starts the dial animation in the node's coroutine scope.
 */
package unnamed

import kotlinx.coroutines.launch
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.ui.node.ModifierNodeElement

internal data class ClockDialModifierElement(
    val state: ClockState,
    val autoSwitchToMinute: Boolean,
    val selection: Int,
    val animationSpec: AnimationSpec<Float>,
) : ModifierNodeElement<ClockDialModifierNode>() {

    override fun create(): ClockDialModifierNode {
        return ClockDialModifierNode(state, autoSwitchToMinute, selection, animationSpec)
    }

    override fun update(node: ClockDialModifierNode) {
        node.state = state
        node.autoSwitchToMinute = autoSwitchToMinute
        node.animationSpec = animationSpec
        // Only a changed selection launches the animation. Updates that keep the same selection
        // just refresh the other fields without animating.
        if (selection != node.selection) {
            node.selection = selection
            node.coroutineScope
                .launch {
                    // Selection changed: run the dial animation with the new state and spec
                    clockDialAnimation(state, animationSpec)
                }
        }
    }

    override fun toString(): String = "ClockDialModifier(" +
        "state=$state, " +
        "autoSwitchToMinute=$autoSwitchToMinute, " +
        "selection=${
            when (selection) {
                0 -> "Hour"
                1 -> "Minute"
                else -> ""
            }
        }, " +
        "animationSpec=$animationSpec)"
}
