package unnamed

import net.soldenia.android.ui.player.LivePlayerActivity
import net.soldenia.core.services.player.PlayerManager
import net.soldenia.core.services.providers.TimeProvider

/**
 * The control view's previous-program (kind 0) and next-program (kind 1) buttons of the live
 * player: the seek goes just before the start of the program shown, or to its end, once the
 * presenter allows it (anti-ad-skipping channels). A target at or past live goes back to live.
 */
class ProgramSeekAction(private val activity: LivePlayerActivity, private val kind: Int) : (LiveChannelData, Long) -> Unit {
    override fun invoke(data: LiveChannelData, position: Long) {
        val program = data.programInfo ?: return
        val target = (if (kind == 0) program.start?.time?.minus(1_000L) else program.end?.time) ?: return
        activity.binding.playerController.requestPlayerAction(ProgramSeekActionTarget(data.isLive), PlayerAction {
            // The stream window ends at the wall clock, so the target lies (now - target) before
            // its end.
            val fromLive = TimeProvider.currentTimeMillis - target
            if (fromLive <= 0L) {
                PlayerManager.backToLive()
            } else {
                val (_, duration) = PlayerManager.currentStreamInfos
                PlayerManager.seekTo((duration - fromLive).coerceAtLeast(0L), SeekType.TIMESHIFT)
            }
        })
    }
}
