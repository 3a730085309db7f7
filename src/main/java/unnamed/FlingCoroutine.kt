/*
 * Reads the current offset and velocity out of Compose state and passes them, with the target and
 * direction, to the positional fling overload.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.Velocity

internal suspend fun FlingAnimation.fling(
  offsetState: MutableState<Offset>,
  velocityState: MutableState<Velocity>,
  target: Float,
  reverse: Boolean
) {
  fling(
    offsetState.value.x,
    offsetState.value.y,
    target,
    reverse,
    velocityState.value,
    FlingCallback())
}
