/*
 * Forwards an error to the given callback as a PlayerError that is fatal exactly when
 * IExoPlayer.canRetry is false; a null callback drops it.
 */
package net.soldenia.core.services.player

import callback.PlayerCallback

private fun onError(
    currentCallback: PlayerCallback?,
    errorCode: Int,
    userMsgResId: Int,
    showDiagnosticButton: Boolean
) {
    currentCallback?.onError(
        PlayerError(
            tag = IExoPlayer.PLAYER_TAG,
            isFatal = !IExoPlayer.canRetry,
            errorCode = errorCode,
            userMsgId = userMsgResId,
            showDiagnosticButton = showDiagnosticButton,
        )
    )
}
