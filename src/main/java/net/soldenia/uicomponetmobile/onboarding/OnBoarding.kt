/*
 * Hosts an inflated layout containing a flipper and back/next buttons. While the view is attached,
 * the flipper's callback updates the buttons. Detaching clears the callback so the flipper no
 * longer holds a reference to this view. The buttons change only when the displayed child changes,
 * because nothing calls `refreshButtons` initially.
 */
package net.soldenia.uicomponetmobile.onboarding

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import net.soldenia.androidmobile.R
import net.soldenia.uicomponentmobile.databinding.OnBoardingBinding

class OnBoarding(context: Context, attrs: AttributeSet?) :
    ConstraintLayout(context, attrs) {

    companion object {
        const val UNSET = 0
    }

    private val binding = OnBoardingBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Both labels are resolved once, at construction.
     */
    private val nextLabel: String = context.getString(R.string.on_boarding_button_next)
    private val doneLabel: String = context.getString(R.string.on_boarding_button_done)

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        binding.flipper.onDisplayedChild = ::refreshButtons
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        binding.flipper.onDisplayedChild = null
    }

    private fun refreshButtons(first: Boolean, last: Boolean) {
        // The back button is hidden on the first page and shown on every later page. On the last
        // page, the next button's text switches to the done label.
        binding.back.visibility = if (!first) VISIBLE else GONE
        binding.next.text = if (last) doneLabel else nextLabel
    }
}
