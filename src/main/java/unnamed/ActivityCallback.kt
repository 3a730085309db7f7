package unnamed

import net.soldenia.android.chromecast.CastPlayerActivity

/**
 * The success callback of a cast player command (CastPlayerActivity.sendPlayerCommand, kind 14):
 * the controls come back and the seek buttons are refreshed before the position is handed on.
 */
class ActivityCallback(val activity: CastPlayerActivity, val onPosition: (Long) -> Unit, val kind: Int) : (Long) -> Unit {
    override fun invoke(position: Long) {
        activity.controlsEnabled = true
        activity.updateSeekButtons()
        onPosition(position)
    }
}
