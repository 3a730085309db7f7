/*
 * Runs one callback from the player control view and picks its behaviour from the kind byte. Kind
 * 0 returns playback to live. Kind 1 restarts the current programme from its start. Any other
 * value shows or hides the debug text. Kinds 0 and 1 then update the view's playing state from the
 * player and call release.
 */
package unnamed

import android.view.View
import net.soldenia.android.ui.views.ExoPlayerControlView
import net.soldenia.core.services.player.PlayerManager
import net.soldenia.core.services.providers.TimeProvider

class ControlViewAction(val controlView: ExoPlayerControlView, val kind: Byte) :
    Function1<Any?, Unit> {

    override fun invoke(p1: Any?) {
        when (kind) {
            0.toByte() -> {
                p1 as Long?
                PlayerManager.backToLive()
                controlView.requestBackToLive?.invoke()
                controlView.timeModel.updateState(
                    isPlaying = PlayerManager.isPlaying()
                )
                controlView.release()
            }

            1.toByte() -> {
                val timeElapsedSinceStartInSeconds: Long? = p1 as Long?
                val startTime =
                    if (timeElapsedSinceStartInSeconds == null) controlView.windowStart?.time else timeElapsedSinceStartInSeconds
                // The seek target is the current time minus the start time, so a start of 1,000
                // and a current time of 61,000 give 60,000. With no start at all, the second value
                // of the current stream info is used instead.
                val delayInSeconds: Long =
                    startTime?.let { TimeProvider.getCurrentTimeMillis() - it }
                        ?: PlayerManager.getCurrentStreamInfos().second
                PlayerManager.seekTo(
                    timeMs = delayInSeconds,
                    seekType = SeekType.START_OVER
                )
                controlView.timeModel.updateState(
                    isPlaying = PlayerManager.isPlaying()
                )
                controlView.release()
            }

            else -> {
                val debugMessage = p1 as String?
                val aasDebugViewVisibility = if (debugMessage != null) View.VISIBLE else View.GONE
                controlView.seekbarAndControls.aasDebugView?.visibility = aasDebugViewVisibility
                controlView.seekbarAndControls.aasDebugView?.text = debugMessage
            }
        }
    }
}
