package unnamed

import android.view.View

/**
 * The video views a v2 player controller has shown its player in (PlayerController3's
 * playerOptions, handed to the player as BasePlaybackController.playerApi): the view it shows now
 * and the one before, [SurfaceDefaults.DEFAULT_SURFACE] until a view is attached.
 */
class ViewSurface {
    @JvmField
    var previous: Any? = SurfaceDefaults.DEFAULT_SURFACE

    @JvmField
    var current: Any? = SurfaceDefaults.DEFAULT_SURFACE

    /** Records [view] as the view the player is shown in now. */
    fun attach(view: View) {
        if (current !== view) {
            previous = current
            current = view
        }
    }
}

object SurfaceDefaults {
    /** No view attached yet. */
    @JvmField
    val DEFAULT_SURFACE: Any = Any()
}
