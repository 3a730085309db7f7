/*
 * Animator update listener whose behaviour depends on kind, which also fixes the real types of
 * owner and menuFragment. Kind 0 scales the side-panel widths by the animated value and passes
 * them to the menu contract's onApplyPlayerLayout. Any other kind invalidates the parent of a held
 * view so it redraws each frame.
 */
package unnamed

import android.animation.ValueAnimator
import android.view.View
import net.soldenia.android.ui.player.menu.PlayerMenuFragment
import net.soldenia.android.ui.player.menu.PlayerPanelScene
import net.soldenia.androidmobile.R

class PlayerPanelAnimationListener(val owner: Any, val menuFragment: Any, val kind: Byte) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animator: ValueAnimator) {
        if (kind.toInt() == 0) {
            val panelScene = owner as PlayerPanelScene
            val fragment = menuFragment as PlayerMenuFragment
            val fullPlayer = panelScene == PlayerPanelScene.FULL_PLAYER
            val rawValue = animator.animatedValue as Float
            // Towards the full player the panels shrink instead of growing.
            val alpha = if (fullPlayer) 1 - rawValue else rawValue
            // With no contract, the frame is skipped entirely.
            val contract = fragment.menuContract ?: return
            // A panel counts only when a child fragment sits in its container; otherwise its
            // offset stays 0.
            val leftWidth = if (fragment.childFragmentManager.findFragmentById(R.id.left_panel_fragment_container) == null) null else fragment.binding().leftPanel?.width
            var leftLeft = 0
            if (leftWidth != null) {
                leftLeft = (leftWidth * alpha).toInt()
            }
            val rightWidth = if (fragment.childFragmentManager.findFragmentById(R.id.right_panel_fragment_container) == null) null else fragment.binding().rightPanel?.width
            var rightRight = 0
            if (rightWidth != null) {
                rightRight = (rightWidth * alpha).toInt()
            }
            contract.onApplyPlayerLayout(leftLeft, right = rightRight)
        } else {
            val host = owner as ModelCache
            val panel = (host.holder as ViewContainer).view.parent as View
            panel.invalidate()
        }
    }
}
