package net.soldenia.core.services.player.exoplayer

import android.view.View

/**
 * Once the view is attached, tracks its layout changes and applies its size
 * to the player quality constraint.
 */
private class DoOnAttachListener(private val target: View) : View.OnAttachStateChangeListener {
    override fun onViewAttachedToWindow(v: View) {
        // Removed first so this setup runs only on the first attach.
        target.removeOnAttachStateChangeListener(this)
        v.addOnLayoutChangeListener(IExoPlayer.videoSurfaceLayoutChangeListener)

        // A zero width or height is never passed on as a size constraint.
        if (v.width != 0 && v.height != 0) {
            IExoPlayer.playerQualityHelper?.updateVideoSizeConstraint(v.width, v.height)
        }
    }

    override fun onViewDetachedFromWindow(v: View) {}

}
