package unnamed

import android.view.View
import net.soldenia.android.chromecast.CastPlayerActivity

/**
 * The cast controller's lazy values and its command error callback, by kind: 0 a command failed
 * (the controls come back), 1 the thumbnail's width, 2 the screen density, 3 the thumbnail's
 * height, 4 the time bar's drawing padding, 5 the thumbnail's margin, 6 and 7 the time bar's
 * start and end on screen, 8 the control views hidden while a thumbnail shows.
 */
class CastPlayerProvider<T>(val activity: CastPlayerActivity, val kind: Int) : () -> T {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): T {
        val controls = activity.seekbarAndControls
        val value: Any = when (kind) {
            0 -> {
                activity.controlsEnabled = true
                activity.updateSeekButtons()
                Unit
            }
            1 -> controls.thumbnailView.width
            2 -> activity.resources.displayMetrics.density
            3 -> controls.thumbnailView.height
            4 -> controls.timeBar.paddingStartEnd
            5 -> (controls.thumbnailView.layoutParams as? android.view.ViewGroup.MarginLayoutParams)?.marginStart ?: 0
            6 -> controls.timeBar.x
            7 -> controls.timeBar.x + controls.timeBar.width
            8 -> listOf<View>(
                controls.playPauseButton, controls.rewindButton, controls.forwardButton,
                controls.backToStartButton, controls.backToLiveButton, controls.startTimeView, controls.endTimeView,
            )
            else -> throw IllegalStateException("CastPlayerProvider kind $kind")
        }
        return value as T
    }
}
