/*
 * A `ViewAnimator` that, after each child switch, reports through `onDisplayedChild` whether the
 * child now shown is the first one and whether it is the last.
 */
package net.soldenia.uicomponetmobile.onboarding

import android.content.Context
import android.util.AttributeSet
import android.widget.ViewAnimator

class Flipper(context: Context, attr: AttributeSet?) :
    ViewAnimator(context, attr) {

    var onDisplayedChild: ((Boolean, Boolean) -> Unit)? = null

    override fun setDisplayedChild(whichChild: Int) {
        super.setDisplayedChild(whichChild)
        // Reading `displayedChild` after `super` gives the index as adjusted by `ViewAnimator`,
        // which wraps out-of-range values around.
        onDisplayedChild?.invoke(displayedChild == 0, displayedChild == childCount - 1)
    }
}
