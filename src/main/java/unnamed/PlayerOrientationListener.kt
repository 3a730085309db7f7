package unnamed

import android.view.OrientationEventListener
import androidx.core.view.ViewCompat
import net.soldenia.android.ui.player.BasePlayerActivity

/**
 * Follows the device's rotation while the player shows (enabled in onResume, disabled in onPause).
 * A turn from one landscape side to the other brings no configuration change, yet the display
 * cutout moves: when the display rotation changes, the insets are dispatched again so that
 * PlayerInsetsListener pads the controls on the new side, and [onRotationChanged] (set by the
 * screen through setOrientationListener) runs.
 */
class PlayerOrientationListener(private val activity: BasePlayerActivity<*>) : OrientationEventListener(activity) {
    var onRotationChanged: (() -> Unit)? = null
    private var lastDisplayRotation: Int? = null

    override fun onOrientationChanged(orientation: Int) {
        if (orientation == ORIENTATION_UNKNOWN) return
        val rotation = activity.getDisplayRotation() ?: return
        if (rotation == lastDisplayRotation) return
        val first = lastDisplayRotation == null
        lastDisplayRotation = rotation
        if (first) return
        ViewCompat.requestApplyInsets(activity.binding.rootContainer)
        onRotationChanged?.invoke()
    }
}
