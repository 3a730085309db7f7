/*
 * Responds to a playback state change by calling IExoPlayer.retry().
 */
package net.soldenia.core.services.player

private fun onPlaybackStateChanged() {
    IExoPlayer.retry()
}
