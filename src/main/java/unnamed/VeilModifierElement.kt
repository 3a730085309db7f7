/*
 * Passes a veil animation state, enter and exit transitions and a transform state to a
 * VeilModifierNode, setting all four on a new node in create and again on a reused node in update.
 * As a data class, its equality covers all five constructor values, and transition takes part only
 * in that equality.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.runtime.State
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition

private data class VeilModifierElement<T> constructor(
  private val transition: Transition2<T>,
  private val veilAnimation: State<Float2>,
  private val enter: EnterTransition,
  private val exit: ExitTransition,
  private val mutableTransformState: MutableTransformState
) : ModifierNodeElement<VeilModifierNode>() {
  override fun create(): VeilModifierNode =
    VeilModifierNode().apply {
      veilAnimation = this@VeilModifierElement.veilAnimation
      enter = this@VeilModifierElement.enter
      exit = this@VeilModifierElement.exit
      mutableTransformState = this@VeilModifierElement.mutableTransformState
    }

  override fun update(node: VeilModifierNode) {
    with(node) {
      veilAnimation = this@VeilModifierElement.veilAnimation
      enter = this@VeilModifierElement.enter
      exit = this@VeilModifierElement.exit
      mutableTransformState = this@VeilModifierElement.mutableTransformState
    }
  }
}
