package net.soldenia.core.services.player

import android.view.View

/**
 * Registers the layout change listener when attached and removes itself from the view.
 *
 * @param view The view to listen on.
 */
class VideoSurfaceAttachListener(private val view: View) :
    View.OnAttachStateChangeListener {
    override fun onViewAttachedToWindow(viewAttached: View) {
        // One-shot: it unregisters itself, so the layout listener is added on the first attach
        // only.
        view.removeOnAttachStateChangeListener(this)
        viewAttached.addOnLayoutChangeListener(IExoPlayer.videoSurfaceLayoutChangeListener)
    }

    override fun onViewDetachedFromWindow(viewDetached: View) {}
}
