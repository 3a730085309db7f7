/*
 * Waits for the timeout, then runs the action and, when resetOnFinish is set, sets loadingState to
 * false. An INFINITE timeout returns at once, so the action never runs.
 */
@file:Suppress("ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE")

package unnamed

import kotlinx.coroutines.delay
import androidx.compose.runtime.MutableState

class TimedActionRunner(
  private val timeout: Long,
  private val action: () -> Unit,
  private val resetOnFinish: Boolean,
  private val loadingState: MutableState<Boolean>,
) : SuspendLambda(2) {
  public override suspend fun invokeSuspend(): Any? {
    if (MediaDuration.isEqual(timeout, MediaDuration.INFINITE)) {
      return Unit
    }
    delay(timeout)
    action.invoke()
    if (resetOnFinish) {
      loadingState.value = false
    }
    return Unit
  }
}
