/*
 * Keeps a player view clear of the bottom system insets and passes the display cutout on to the
 * player controller. The host activity holds the shared state. In portrait, a non-zero bottom
 * inset is saved in its lastRotation, so later portrait passes that report zero still keep that
 * margin. Landscape passes use the current inset, and every pass consumes the insets.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import net.soldenia.android.ui.player.BasePlayerActivity

class PlayerInsetsListener(host: BasePlayerActivity<*>, variant: Byte) : OnApplyWindowInsetsListener {
    @JvmField
    val variant: Byte
    @JvmField
    val host: BasePlayerActivity<*>

    init {
        this.variant = variant
        this.host = host
    }

    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        // Variant 0 and every other value run the same steps.
        when (variant.toInt()) {
            0 -> {
                // Bottom edge of the insets for type mask 519.
                val i = insets.getInsets(519).bottom
                var bottomMargin = i
                if (!host.isLandscape()) {
                    if (i != 0) {
                        host.lastRotation = i
                    }
                }
                // Example: a portrait pass with bottom 48 saves 48 and sets a 48 margin. A later
                // portrait pass with bottom 0 keeps 48, and a landscape pass with bottom 0 sets 0.
                // Until some portrait pass reports a non-zero inset, portrait passes leave the
                // margin unchanged.
                if (host.isLandscape() || host.lastRotation > 0) {
                    // Throws ClassCastException if the view's layout params are not margin params.
                    val layoutParams = view.layoutParams as ViewGroup.MarginLayoutParams
                    if (!host.isLandscape()) {
                        bottomMargin = host.lastRotation
                    }
                    layoutParams.bottomMargin = bottomMargin
                    // Assigning the params back makes the view request a new layout with the
                    // changed margin.
                    view.layoutParams = layoutParams
                }

                val displayCutout = insets.displayCutout
                val playerBinding = host.binding
                playerBinding.playerController.updateCutoutPadding(host.getDisplayRotation(), displayCutout)
                // Consumed insets are not dispatched further to the view's children.
                return WindowInsetsCompat.CONSUMED
            }

            else -> {
                val i = insets.getInsets(519).bottom
                var bottomMargin = i
                if (!host.isLandscape()) {
                    if (i != 0) {
                        host.lastRotation = i
                    }
                }
                if (host.isLandscape() || host.lastRotation > 0) {
                    val layoutParams = view.layoutParams as ViewGroup.MarginLayoutParams
                    if (!host.isLandscape()) {
                        bottomMargin = host.lastRotation
                    }
                    layoutParams.bottomMargin = bottomMargin
                    view.layoutParams = layoutParams
                }
                val displayCutout = insets.displayCutout
                val playerBinding2 = host.binding
                playerBinding2.playerController.updateCutoutPadding(host.getDisplayRotation(), displayCutout)
                return WindowInsetsCompat.CONSUMED
            }
        }
    }
}
