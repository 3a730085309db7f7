package unnamed

import android.view.View
import net.soldenia.android.chromecast.CastPlayerActivity

/**
 * A tap on the cast controller's background (kind 0): closes the open menu panel, otherwise
 * shows or hides the toolbar and the controls.
 */
class CastPlayerClickListener(val activity: CastPlayerActivity, val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        val menu = activity.playerMenuFragment
        if (menu != null && menu.isPanelShowing()) {
            menu.closeMenu()
            return
        }
        val binding = activity.binding
        val visibility = if (binding.toolbarContainer.visibility == View.VISIBLE) View.INVISIBLE else View.VISIBLE
        binding.toolbarContainer.visibility = visibility
        binding.seekbarAndControlsContainer.visibility = visibility
    }
}
