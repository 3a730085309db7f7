package unnamed

import android.view.View
import androidx.media3.ui.AspectRatioFrameLayout
import androidx.media3.ui.PlayerView

/** Sets up a video view that a player created for a player screen's container (live or playback). */
object VideoViewHelper {
    fun configure(view: View) {
        // The screen stays on while the video shows.
        view.keepScreenOn = true
        // The picture fits the container whole (BasePlayerActivity resets portrait to this mode).
        (view as? PlayerView)?.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIT
        // A tap on the video is told to its screen (the player view's listener).
        view.setOnClickListener { (view.context as? PlayerViewListener)?.onPlayerClicked() }
    }
}
