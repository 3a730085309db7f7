package unnamed

import net.soldenia.android.ui.player.LivePlayerActivity
import net.soldenia.core.services.player.PlayerManager
import net.soldenia.core.services.providers.TimeProvider

/**
 * The live player's own actions, by [kind]: 0 plays the stream again when the channel's promotion
 * changes (playStream takes the new promo token), 1 starts the current program over (the control
 * view's restart button), 2 goes back to live.
 */
class PlayerControlAction(private val activity: LivePlayerActivity, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> activity.sourceUrl?.let { activity.playStream(it) }
            1 -> {
                // The stream window ends at the wall clock, so the program's start lies
                // (now - start) before its end.
                val start = activity.currentLiveData?.programInfo?.start ?: return
                val (_, duration) = PlayerManager.currentStreamInfos
                val fromLive = TimeProvider.currentTimeMillis - start.time
                PlayerManager.seekTo((duration - fromLive).coerceAtLeast(0L), SeekType.START_OVER)
            }
            else -> PlayerManager.backToLive()
        }
    }
}
