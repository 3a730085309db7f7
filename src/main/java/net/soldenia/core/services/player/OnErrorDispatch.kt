package net.soldenia.core.services.player

import callback.PlayerCallback

/**
 * Dispatches a player error to the currently registered [PlayerCallback].
 *
 * The [PlayerError] carries the player's tag, the negated retry flag and the supplied codes.
 * No callback is dispatched when none is registered.
 */
internal fun dispatchOnError(
    currentCallback: PlayerCallback?,
    errorCode: Int,
    userMsgResId: Int,
    showDiagnosticButton: Boolean,
) {
    // The retry flag is passed negated, and a null callback drops the error without any notice.
    currentCallback?.onError(
        PlayerError(
            IDashPlayer.TAG,
            !IDashPlayer.canRetry,
            errorCode,
            userMsgResId,
            showDiagnosticButton,
        ),
    )
}
