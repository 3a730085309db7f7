package unnamed

import kotlinx.coroutines.coroutineScope

/** Builds the block that runs the animation of [state] on [transition] inside its own coroutine scope. */
internal fun <T> animationBlock(
  currentState: T,
  targetState: T,
  state: TransitionAnimationState<T>,
  transition: Transition2<T>,
  initialVelocity: Float
): suspend () -> Unit = {
  coroutineScope {
    // coroutineScope suspends until runAnimation and any coroutines it launches have finished.
    state.runAnimation(currentState, targetState, transition, initialVelocity)
  }
}
