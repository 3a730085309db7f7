/*
 * Row of four digit cells for entering a numeric code. Each cell's nextAction moves focus to the
 * following cell, and each cell keeps a link back to the one before. The last cell's action passes
 * the full code to codeCompleteCallback when the view is enabled and every digit is set, then
 * makes all cells unfocusable. shake plays an error animation and clears the cells afterwards.
 */
package net.soldenia.android.ui.views

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.animation.DecelerateInterpolator
import android.widget.LinearLayout

import net.soldenia.androidmobile.R

import unnamed.DigitView

class NumericCodeView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs, 0, 0) {

    companion object {
        private const val CODE_LENGTH = 4
    }

    val digits = mutableListOf<DigitView>()
    private val digitSize = context.resources.getDimensionPixelSize(R.dimen.code_digit_size)
    private val digitMargin = context.resources.getDimensionPixelSize(R.dimen.xtra_small)
    val code: String
        get() = digits.joinToString("") { it.digit ?: "*" }
    var codeCompleteCallback: ((code: String) -> Unit)? = null

    init {
        gravity = Gravity.CENTER_HORIZONTAL
        isFocusable = true
        repeat(CODE_LENGTH) {
            val digitView = DigitView(context)
            digitView.layoutParams = LayoutParams(digitSize, digitSize).apply {
                marginStart = digitMargin
                marginEnd = digitMargin
            }
            addView(digitView)

            // Links the previous cell to this one: its action focuses this cell and sets the digit
            // it passes on, if any; the first cell has no previous.
            digits.lastOrNull()?.let { previous ->
                previous.nextAction = { result ->
                    digitView.requestFocus()
                    if (result != null) {
                        digitView.digit = result
                    }
                }
                digitView.previousDigit = previous
            }

            digits.add(digitView)
        }

        digits.lastOrNull()?.nextAction = {
            if (isEnabled) {
                digits.all { it.digit != null }.let { complete ->
                    if (complete) {
                        codeCompleteCallback?.invoke(code)
                    }
                }
            }

            digits.forEach { digit -> digit.isFocusable = false }
        }
    }

    fun shake() {
        digits.forEach { digitView ->
            digitView.isEnabled = false
            // Swings left and right with shrinking amplitude, from 20 px down to 5 px, over 600
            // ms.
            val animator = ValueAnimator.ofFloat(0f, -20f, 20f, -20f, 20f, -10f, 10f, -5f, 5f)
            val animatorDuration = 600L
            animator.addUpdateListener { valueAnimator ->
                val value = valueAnimator.animatedValue as Float
                digitView.translationX = value
            }
            animator.duration = animatorDuration
            animator.interpolator = DecelerateInterpolator()
            animator.start()
            // Delayed by the animation length so each cell is cleared and enabled again when its
            // shake ends.
            digitView.postDelayed(
                {
                    digitView.digit = null
                    digitView.isEnabled = true
                },
                animatorDuration
            )
        }
    }
}
