package unnamed

import android.view.View

/**
 * Runs [action] on the view after its next layout pass, once: it removes itself first. Kind 0 is
 * the first layout of the cast controller, kind 1 the layout after an orientation change.
 */
class OneShotLayoutListener(val action: (View) -> Unit, val kind: Int) : View.OnLayoutChangeListener {
    override fun onLayoutChange(
        view: View, left: Int, top: Int, right: Int, bottom: Int,
        oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int,
    ) {
        view.removeOnLayoutChangeListener(this)
        action(view)
    }
}
