package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * Passes [value] together with [scope], [throttle], [transform] and [handler] on to the shared collect routine.
 */
internal suspend fun collectWithScope(
  value: PointerTimeoutScope,
  scope: CoroutineScope,
  throttle: ThrottledDensity,
  transform: Callback,
  handler: ResultHandler,
) {
  // Arguments are forwarded unchanged, in the same order.
  ExtractedCollectContinuation.collectWith(value, scope, throttle, transform, handler)
}
