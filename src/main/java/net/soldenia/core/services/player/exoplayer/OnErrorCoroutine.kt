/*
 * Stops the player, then passes the handler's error to the callback, if one is set, as a
 * PlayerError flagged for server notification.
 */
package net.soldenia.core.services.player.exoplayer

import net.soldenia.core.services.player.PlayerError

private fun onError(error: ExoPlayerExceptionHandler.Result.Error) {
	IExoPlayer.stop()

	IExoPlayer.callback?.onError(
	PlayerError(
	moduleName = IExoPlayer.PLAYER_TAG,
	mustNotifyServer = true,
	playerErrorCode = error.code,
	errorTitle = TextResource.FromStringId(error.userTitle),
	errorMsg = error.userMsg,
	showDiagnosticButton = error.showDiagnosticButton
	)
	)
}
