package net.soldenia.core.services.player

import android.view.View

/**
 * Removes the layout change listener when detached and removes itself from the view.
 *
 * @param view The view to listen on.
 */
class VideoSurfaceDetachListener(private val view: View) :
    View.OnAttachStateChangeListener {
    override fun onViewAttachedToWindow(viewAttached: View) {}

    override fun onViewDetachedFromWindow(viewDetached: View) {
        // One-shot: it unregisters itself, so the layout listener is removed on the first detach
        // only.
        view.removeOnAttachStateChangeListener(this)
        viewDetached.removeOnLayoutChangeListener(IExoPlayer.videoSurfaceLayoutChangeListener)
    }
}
