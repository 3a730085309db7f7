package net.soldenia.android.ui.player

import android.graphics.Bitmap
import net.soldenia.core.repository.ApiException
import net.soldenia.core.repository.model.PlaybackInfo
import unnamed.BasePlayerContract
import unnamed.ButtonState
import unnamed.CastItem as PlaybackContent

/**
 * View side of the first-generation playback player (recordings, replays, VOD): the activity
 * implements it and PlaybackInfoController drives it.
 */
interface PlaybackPlayerContract : BasePlayerContract {
    /** Shows the skip / next-content button of a marker the position entered. */
    fun showButton(state: ButtonState)

    /** Shows [state] again, its display time cut to what is left of its marker. */
    fun updateButton(state: ButtonState)

    /** The playback info of [content] was read: the screen shows its title, next content and cast button. */
    fun onPlaybackInfo(
        playbackInfo: PlaybackInfo,
        content: PlaybackContent,
        isNextContentAvailable: Boolean,
        nextContentTitle: String?,
        canCast: Boolean,
    )

    /** The playback info could not be had. */
    fun onPlaybackInfoError(exception: ApiException)

    /** Plays the stream of [playbackInfo] for [content]. */
    fun playStream(content: PlaybackContent, playbackInfo: PlaybackInfo)

    /** The seek bar's preview at the scrubbed position. */
    fun showThumbnail(thumbnail: Bitmap)
}
