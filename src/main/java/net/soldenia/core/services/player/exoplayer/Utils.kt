/*
 * Gets a result's retry policy: from Error directly, from the wrapped error for the two action
 * results, and NoRetryPolicy for any other result.
 */
package net.soldenia.core.services.player.exoplayer

fun ExoPlayerExceptionHandler.Result.retryPolicy(): RetryPolicy =
    when (this) {
        is ExoPlayerExceptionHandler.Result.Error -> retryPolicy
        is ExoPlayerExceptionHandler.Result.FallbackToOttAction ->
            error.retryPolicy
        is ExoPlayerExceptionHandler.Result.DrmInsufficientOutputProtectionAction ->
            error.retryPolicy
        else -> NoRetryPolicy()
    }
