/*
 * View animator that, after every change of displayed child, reports whether the first child and
 * whether the last child is now showing.
 */
package net.soldenia.uicomponentmobile.onboarding

import android.content.Context
import android.util.AttributeSet
import android.widget.ViewAnimator

class Flipper(context: Context, attrs: AttributeSet?) : ViewAnimator(context, attrs) {

    var onDisplayedChild: ((Boolean, Boolean) -> Unit)? = null

    override fun setDisplayedChild(whichChild: Int) {
        super.setDisplayedChild(whichChild)
        // With only one child, both flags are true.
        onDisplayedChild?.invoke(displayedChild == 0, displayedChild == childCount - 1)
    }
}
