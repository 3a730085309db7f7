package net.soldenia.core.services.player.exoplayer

import net.soldenia.core.model.RashStreamPlayerSourceUrl
import net.soldenia.core.services.drm.WidevineDrmHelper

private fun onInsufficientOutputProtectionLevel(
        canFallbackToOtt: Boolean,
        reason: String,
        error: ExoPlayerExceptionHandler.Result.Error
) {
	val mediaItem = IExoPlayer.currentSourceUrl

	// on a Rash Stream source, fallback to OTT when allowed
	if (canFallbackToOtt && mediaItem is RashStreamPlayerSourceUrl) {
		// Fallback replaces the error report; onError is not called on this path.
		IExoPlayer.fallbackOtt(mediaItem.streamId, mediaItem.streamUrl, reason)
		return
	}

	// skip the error when the playback state is not 1 and the Widevine helper refuses HD
	if (IExoPlayer.currentPlaybackState != 1 &&
	    (IExoPlayer.drmHelper as? WidevineDrmHelper)?.isOkForHd(IExoPlayer.isWidevineL3Enforced) == false) {
		return
	}
	IExoPlayer.onError(error)
}
