/*
 * Text label drawn inside a rounded outline whose stroke takes the text's own colours. The
 * constructor applies the bold text style, the padding and the outline. Both setTextColor
 * overloads rebuild the outline afterwards so the border keeps matching the text colour.
 */
package net.soldenia.uicomponentcore.badge

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.util.TypedValue

import androidx.appcompat.widget.AppCompatTextView

import net.soldenia.uicomponentcore.R

@SuppressLint("SetTextI18n")
class Badge @JvmOverloads constructor(context: Context, attrs: AttributeSet?) :
    AppCompatTextView(context, attrs) {

    private val cornerRadius = resources.getDimension(R.dimen.badge_corner_radius)
    private val strokeWidth = resources.getDimensionPixelSize(R.dimen.badge_stroke_width)

    init {
        setTextAppearance(R.style.MainFont_S_Bold)

        resources.getDimensionPixelSize(R.dimen.badge_horizontal_padding).let {
            setPaddingRelative(
                it,
                resources.getDimensionPixelSize(R.dimen.badge_vertical_padding),
                it,
                resources.getDimensionPixelSize(R.dimen.badge_vertical_padding_bottom)
            )
        }

        applyBackground()

        // Placeholder text appears only in layout previews and only when no text was set.
        if (isInEditMode && text.isNullOrEmpty()) {
            text = "Lorem ipsum"
        }
    }

    private fun applyBackground() {
        background = GradientDrawable().apply {
            // this@Badge is needed because inside apply the bare name cornerRadius refers to the
            // drawable's own property.
            cornerRadius = this@Badge.cornerRadius
            // Passing the ColorStateList lets the stroke follow the text's state-dependent
            // colours.
            setStroke(strokeWidth, textColors)
        }
    }

    override fun setTextColor(color: Int) {
        super.setTextColor(color)
        applyBackground()
    }

    override fun setTextColor(colors: ColorStateList?) {
        super.setTextColor(colors)
        applyBackground()
    }

    fun setTextSize(resId: Int) {
        // Uses COMPLEX_UNIT_PX because getDimension already returns pixels; a scaled unit would
        // convert the value a second time.
        setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(resId))
    }
}
