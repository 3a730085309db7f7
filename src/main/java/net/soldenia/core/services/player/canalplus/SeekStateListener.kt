package net.soldenia.core.services.player.canalplus

import android.util.Log
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import unnamed.StateListener as PlayerStateListener

/**
 * A simple listener that is notified when the player seek completion is done.
 *
 * @property oldPositionMs the position in the stream before seeking
 */
class SeekStateListener(
    private val oldPositionMs: Long
) : PlayerStateListener {

    /**
     * The previousState is unknown at the first call so we wait for the
     * state to be reported as [PlaybackState.SEEKING], then we wait for another
     * state to be reported.
     */
    var previousState: PlaybackState? = null

    override fun onStateChanged(state: String) {
        // valueOf throws IllegalArgumentException for a name that is not a PlaybackState constant.
        val newState = PlaybackState.valueOf(state)
        when {
            // Only the first SEEKING report is recorded. Later SEEKING reports fall through and
            // change nothing.
            previousState == null && newState == PlaybackState.SEEKING -> previousState = newState
            // Any state other than SEEKING counts as completion, even if it is the first report
            // with no SEEKING seen yet.
            newState != PlaybackState.SEEKING -> {
                Log.i(CanalPlusPlayer.PLAYER_TAG, "(Seek)onStateChanged: complete")
                // Removed before launching so that later state changes cannot report completion a
                // second time.
                CanalPlusPlayer.getPlayerWebView()?.stateListeners?.remove(this)
                CanalPlusPlayer.launch(Dispatchers.IO) {
                    val position = CanalPlusPlayer.getContentPosition()
                    val duration = CanalPlusPlayer.getContentDuration()

                    CanalPlusPlayer._currentStreamInfos.update { _ ->
                        Pair(position, duration)
                    }

                    CanalPlusPlayer.callback?.onIsPlayingChanged(true)
                    // The position is read again here, so it may differ from the one stored in the
                    // stream infos above.
                    CanalPlusPlayer.callback?.onSeekCompleted(oldPositionMs, CanalPlusPlayer.getContentPosition())
                }
            }
        }
    }
}
