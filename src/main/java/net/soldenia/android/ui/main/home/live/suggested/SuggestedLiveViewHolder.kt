/*
 * Binds one suggested-live row and plays its stream inline through the shared PlayerManager. play
 * gives up when casting or in picture-in-picture mode. Otherwise it resets the row, blocks
 * restricted items, registers a callback that puts a video view into playerContainer, and starts
 * the live source; onReady then fades the still image out. stopPlayback stops the player only when
 * this row is playing, while clearPlayerView only resets the views. The sound flag lives in the
 * companion object, so it is shared by every row and a muted row leaves the next row that plays
 * muted too.
 */
package net.soldenia.android.ui.main.home.live.suggested

import unnamed.RestrictedAccess

import android.graphics.Color
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.ViewPropertyAnimator

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.t_2
import androidx.recyclerview.widget.RecyclerView

import cast.CastManager

import config.ApiConfig

import errors.showPlayerError

import holder.bindHolderCallback
import holder.runHolderAction

import net.soldenia.android.databinding.LiveItemBinding
import net.soldenia.androidmobile.R
import net.soldenia.core.model.OttStreamPlayerSourceUrl
import net.soldenia.core.repository.ApiException
import net.soldenia.core.services.player.PlayerDataSource
import net.soldenia.core.services.player.PlayerError
import net.soldenia.core.services.player.PlayerInterface
import net.soldenia.core.services.player.PlayerManager

import net.soldenia.core.services.player.PlayerManagerCallback
import unnamed.BasePlayerListener

import suggestion.HolderCallback
import suggestion.SuggestedLiveItem
import suggestion.SuggestedLiveListener

class SuggestedLiveViewHolder(
    binding: LiveItemBinding,
    uiModeListener: SuggestedLiveListener,
    private val onPlayClick: (Int, SuggestedLiveViewHolder) -> Unit,
    private val onInfoClick: (Int, SuggestedLiveViewHolder) -> Unit,
) : RecyclerView.ViewHolder(binding.root), t_2 {
    val playerContainer = binding.playerContainer
    val image = binding.image
    val loader = binding.loader
    val title = binding.title
    val lockCorner = binding.lockCorner
    val progressRing = binding.progressRing
    val subtitle = binding.subtitle
    val description = binding.description
    val channelNumber = binding.channelNumber
    val soundImage = binding.soundImage
    var item: SuggestedLiveItem? = null
    /**
     * Becomes true once a stream url is handed to the player; it stops play from restarting the
     * stream and makes stopPlayback a no-op otherwise.
     */
    var isPlaying = false
    var blockedByAccess = false
    /**
     * Kept so a newer fade or clearPlayerView can cancel a running fade before the image alpha is
     * restored.
     */
    private var fadeAnimator: ViewPropertyAnimator? = null

    private companion object {
        /**
         * Shared by every instance, so the choice carries over from row to row.
         */
        @Deprecated("should in a ui state")
        var soundEnabled = false
    }

    init {
        bindHolderCallback(this, HolderCallback(uiModeListener, this))
        playerContainer.setOnClickListener { onPlayClick(k(), this) }
        soundImage.setOnClickListener {
            // The flag is flipped first, then the volume, icon and content description follow its
            // new value.
            soundEnabled = !soundEnabled
            if (soundEnabled) {
                PlayerManager.setVolume(100, true)
                soundImage.setImageResource(R.drawable.sound_on)
                soundImage.contentDescription = itemView.context.getString(R.string.live_sound_on)
            } else {
                PlayerManager.setVolume(0)
                soundImage.setImageResource(R.drawable.sound_off)
                soundImage.contentDescription = itemView.context.getString(R.string.live_sound_off)
            }
        }
    }

    fun play() {
        // While casting, the row is only reset and nothing is played locally.
        if (CastManager.isConnected()) {
            Log.d(
                "SuggestedLiveViewHolder",
                "${item?.name} play with access ${item?.access}, chromecast connected, will not play"
            )
            clearPlayerView()
            return
        }
        Log.d(
            "SuggestedLiveViewHolder",
            "${item?.name} play, VH isPlaying $isPlaying, isInPipMode = ${PlayerManager.isInPipMode()}"
        )
        if (PlayerManager.isInPipMode()) {
            clearPlayerView()
            return
        }
        // This runs before the isPlaying check, so onInfoClick is passed along even when this row
        // is already playing.
        runHolderAction(this) { onInfoClick(k(), this) }

        // When already playing, the stream is not restarted, and the sound settings below are
        // skipped too.
        if (isPlaying) return
        // Clears any leftover video view or unfinished fade before a new stream starts.
        clearPlayerView()
        // Restricted items hide the loader and never register a player callback or start a stream.
        if (item?.access == RestrictedAccess) {
            loader.visibility = View.GONE
            blockedByAccess = true
            return
        }
        loader.visibility = View.VISIBLE
        // Registered before play so the player can ask this row for its video view; when the
        // player releases it, this row stops.
        PlayerManager.setPlayerManagerCallback(object : PlayerManagerCallback {
            override fun createVideoView(pi: PlayerInterface): View {
                return pi.createVideoView(itemView.context, false).apply {
                    layoutParams =
                        ConstraintLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT
                        )
                    setBackgroundColor(Color.BLACK)
                    playerContainer.addView(this)
                }
            }

            override fun release() {
                stopPlayback()
            }
        })
        // Without a stream url, nothing plays and isPlaying stays false, yet the loader stays
        // visible and the sound settings below are still applied.
        this.item?.streamUrl?.let { url ->
            isPlaying = true
            val source =
                PlayerDataSource.LiveDataSource(
                    OttStreamPlayerSourceUrl(null, url, null, ApiConfig.ottDrmUrl),
                    channelNumber = this.item?.channelNumber
                )
            PlayerManager.play(source, callback = object : BasePlayerListener() {
                override fun onReady(isTmpTimeshiftSource: Boolean) {
                    loader.visibility = View.GONE
                    soundImage.visibility = View.VISIBLE
                    playerContainer.keepScreenOn = true
                    fadeAnimator?.cancel()
                    // Fades the still image to alpha 0 over 200 ms, then makes it invisible so the
                    // video behind it shows.
                    fadeAnimator = image.animate()
                        .setDuration(200)
                        .alpha(0f)
                        .withEndAction { image.visibility = View.INVISIBLE }
                    fadeAnimator?.start()
                }

                override fun onError(error: PlayerError?, exception: ApiException?) {
                    // Only fatal errors stop playback, but every non-null error is shown.
                    error?.isFatal?.let { if (it) stopPlayback() }
                    error?.let { showPlayerError(it, itemView.context) }
                }

                override fun onParentalCodeRequest() {
                    stopPlayback()
                }

                override fun onNeedSubscription() {
                    stopPlayback()
                    lockCorner.showLock()
                }

            }, seekPastLiveOffset = false)
        }
        // Applied at each new start, so the row follows the shared sound flag.
        if (soundEnabled) {
            PlayerManager.setVolume(100, true)
            soundImage.setImageResource(R.drawable.sound_on)
            soundImage.contentDescription = itemView.context.getString(R.string.live_sound_on)
        } else {
            PlayerManager.setVolume(0)
            soundImage.setImageResource(R.drawable.sound_off)
            soundImage.contentDescription = itemView.context.getString(R.string.live_sound_off)
        }
    }

    fun stopPlayback() {
        Log.d("SuggestedLiveViewHolder", "${item?.name} stop, VH isPlaying $isPlaying")
        if (!isPlaying) return
        PlayerManager.stop()
        isPlaying = false
        loader.visibility = View.GONE
        image.visibility = View.VISIBLE
        playerContainer.keepScreenOn = false
        // The image is made visible first, then faded back to full alpha over 100 ms.
        image.animate().setDuration(100).alpha(1f)
        soundImage.visibility = View.INVISIBLE
    }

    fun clearPlayerView() {
        Log.d("SuggestedLiveViewHolder", "${item?.name} clearPlayerView")
        // Does not stop the player; it only resets the flag and the views.
        isPlaying = false
        fadeAnimator?.cancel()
        // Removes the video view that createVideoView added.
        playerContainer.removeAllViews()
        soundImage.visibility = View.INVISIBLE
        // Set directly, because a cancelled fade can leave the image partly transparent.
        image.alpha = 1f
        image.visibility = View.VISIBLE
    }
}
