package unnamed

import android.view.View
import androidx.core.view.ViewCompat

/**
 * Lays the player out again once its panels changed (menu opened or closed, controls shown or
 * hidden after a rotation): the window insets are dispatched again from the player's root, so its
 * inset listener (PlayerInsetsListener) sets the bottom margin and the cutout padding for the
 * orientation [isLandscape] now in force. [mask] is the default-argument mask of the compiled
 * calls (4: controls shown, 8: menu open, 12: neither); the insets themselves tell the rest.
 */
fun applyPlayerInsets(view: View, isLandscape: Boolean, mask: Int) {
    if (view.isAttachedToWindow) {
        ViewCompat.requestApplyInsets(view)
    } else {
        // Not laid out yet: the insets are asked for once the view is attached.
        view.post { ViewCompat.requestApplyInsets(view) }
    }
}
