package net.soldenia.core.services.player.exoplayer

import android.view.View

/**
 * Stops tracking the view's layout changes once it is detached.
 */
private class DoOnDetachListener(private val target: View) : View.OnAttachStateChangeListener {
    override fun onViewAttachedToWindow(v: View) { }

    override fun onViewDetachedFromWindow(v: View) {
        // Unregisters itself, so later detaches do nothing unless it is added again.
        target.removeOnAttachStateChangeListener(this)
        v.removeOnLayoutChangeListener(IExoPlayer.videoSurfaceLayoutChangeListener)
    }

}
