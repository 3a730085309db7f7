package unnamed

import net.soldenia.android.ui.player.LivePlayerActivity

/**
 * The live player's moreInfoData, run once the activity is created: the program [data] (the next
 * program, or the one a seek reached) is stored like the live data and drawn on the controls;
 * [updateSilent] keeps the controls' data when it has no title (a seek in progress), and
 * [updateProgressTime] puts the seek position at the start of the new program.
 */
class MoreInfoAction(
    private val updateProgressTime: Boolean,
    private val activity: LivePlayerActivity,
    private val data: LiveChannelData,
    private val updateSilent: Boolean,
) : () -> Unit {
    override fun invoke() {
        activity.storeLiveData(data)
        val controller = activity.binding.playerController
        controller.updateData(data, updateSilent)
        if (updateProgressTime) {
            controller.updateSeekbarState(false, true)
        }
    }
}
