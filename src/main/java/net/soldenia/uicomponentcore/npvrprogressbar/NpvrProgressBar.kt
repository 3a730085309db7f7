/*
 * Read-only progress display: the seek bar is disabled and hidden from accessibility, and
 * updateProgress drives every visual from two integers. Each call sets both bar values and writes
 * the remaining-time label. It then moves that label sideways by changing its horizontal bias and
 * toggles the "10" marker. Last, it recolors five segment views by comparing progress against
 * steps of 100, 200, 300, 400 and 500.
 */
package net.soldenia.uicomponentcore.npvrprogressbar

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet

import by.kirich1409.viewbindingdelegate.viewBinding

import net.soldenia.uicomponentcore.R
import net.soldenia.uicomponentcore.databinding.NpvrProgressBarBinding

class NpvrProgressBar(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {
    private val binding: NpvrProgressBarBinding by viewBinding { NpvrProgressBarBinding.inflate(LayoutInflater.from(it.context), it) }

    init {
        binding.seekBar.isEnabled = false
        importantForAccessibility = IMPORTANT_FOR_ACCESSIBILITY_NO
    }

    fun updateProgress(progress: Int, secondaryProgress: Int) {
        binding.seekBar.progress = progress
        binding.seekBar.secondaryProgress = secondaryProgress
        binding.remainingTimeText.text = context.getString(R.string.minus, progress)
        // Cloning the current constraints first means that applying the set back changes only the
        // label's bias.
        val tempLayout = ConstraintSet()
        tempLayout.clone(this)
        // The bias is progress divided by 500, so 250 centers the label at 0.5 and 500 puts it at
        // the far end.
        tempLayout.getConstraint(binding.remainingTimeText.id).layout.horizontalBias = progress / 500f
        tempLayout.applyTo(this)
        // Only exactly 10 shows the 10 label and indicator; any other value hides them and sets
        // the streaming text instead.
        if (secondaryProgress == 10) {
            binding.npvrProgressBar10Txt.visibility = View.VISIBLE
            binding.npvrProgressBar10Indicator.visibility = View.VISIBLE
        } else {
            binding.npvrProgressBar10Txt.visibility = View.GONE
            binding.npvrProgressBar10Indicator.visibility = View.GONE
            binding.currentTimeText.text = context.getString(R.string.streaming)
        }
        val colorHighlighted = resources.getColor(R.color.bg_withe, null)
        val colorDisabled = resources.getColor(R.color.progress_seek_color, null)
        val colorBase = TypedValue()
        // colorPrimary is resolved from the current theme, and colorBase.data holds the resulting
        // color used as the unhighlighted shade.
        context.theme.resolveAttribute(net.soldenia.androidmobile.R.attr.colorPrimary, colorBase, true)
        binding.timeDivider.setBackgroundColor(
            when {
                // Once secondaryProgress reaches 100, the divider takes the disabled color
                // whatever the progress is. Below that, it is highlighted from progress 100
                // upward.
                secondaryProgress < 100 -> {
                    when {
                        progress >= 100 -> colorHighlighted
                        else -> colorBase.data
                    }
                }
                else -> colorDisabled
            }
        )
        binding.bufferView.setBackgroundColor(if (progress >= 200) colorHighlighted else colorBase.data)
        binding.trackView.setBackgroundColor(if (progress >= 300) colorHighlighted else colorBase.data)
        binding.thumbView.setBackgroundColor(if (progress >= 400) colorHighlighted else colorBase.data)
        // The comparison is written the other way round but follows the same rule: the highlight
        // starts at 500 or above.
        binding.backgroundView.setBackgroundColor(if (progress < 500) colorBase.data else colorHighlighted)
    }
}
