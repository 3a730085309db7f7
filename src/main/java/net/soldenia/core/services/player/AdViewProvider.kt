/*
 * Returns IExoPlayer.playerView cast to StyledPlayerView, or null when it is another type.
 */
package net.soldenia.core.services.player

import com.google.android.exoplayer2.ui.StyledPlayerView

private object AdViewProvider : () -> StyledPlayerView? {
    override fun invoke(): StyledPlayerView? = IExoPlayer.playerView as? StyledPlayerView
}
