/*
 * Onboarding screen whose buttons follow the slider's page: the back button is hidden on the first
 * page, and the next button shows the closing label on the last page. The callback is set on
 * attach and cleared on detach, so the slider holds no reference to this view while detached.
 */
package net.soldenia.uicomponentmobile.onboarding

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout

import net.soldenia.uicomponentmobile.R
import net.soldenia.uicomponentmobile.databinding.OnBoardingBinding

class OnBoarding(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {
    val firstButtonText: String
    val secondButtonText: String

    val binding = OnBoardingBinding.inflate(LayoutInflater.from(context), this)

    init {
        firstButtonText = context.getString(R.string.next)
        secondButtonText = context.getString(R.string.lets_go)
    }

    private fun refreshButtons(isFirst: Boolean, isLast: Boolean) {
        binding.back.visibility = if (isFirst) GONE else VISIBLE
        binding.next.text = if (isLast) secondButtonText else firstButtonText
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The buttons refresh only when the displayed child changes after attach. Nothing here
        // refreshes them at attach itself.
        binding.slider.onDisplayedChild = ::refreshButtons
    }
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        binding.slider.onDisplayedChild = null
    }
}
