package unnamed

import android.util.Log
import java.util.TimerTask
import net.soldenia.android.ui.player.LivePlayerActivity
import net.soldenia.core.services.player.stats.PlayerStatsReporter

/**
 * Runs on the live player's end-of-program timer (LivePlayerActivity.initEndProgramTimer), a few
 * seconds before the program [diffusionId] ends: reports the end of the program on the channel
 * being watched. Nothing is reported without a program or a channel.
 */
class EndProgramTask(
    private val programTitle: String?,
    private val diffusionId: String?,
    private val activity: LivePlayerActivity,
) : TimerTask() {
    override fun run() {
        val channelId = activity.currentLiveData?.channelId
        if (diffusionId == null || channelId == null) return
        Log.d("LivePlayerActivity", "end of $programTitle(#$diffusionId) on $channelId")
        PlayerStatsReporter.reportCurrentLiveProgramHasEnded(diffusionId, channelId)
    }
}
