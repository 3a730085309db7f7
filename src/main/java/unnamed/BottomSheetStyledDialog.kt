/*
 * Bottom-sheet dialog fragment with a fixed theme that gives its dialog window a two-layer
 * background: an empty first layer and a rectangle filled with the colour from the theme's
 * navigationBarColor attribute, pushed down by the activity window's height.
 */
package unnamed

import android.app.Dialog
import android.content.res.ColorStateList
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.os.Bundle
import android.util.TypedValue

import androidx.window.layout.WindowMetricsCalculator
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import net.soldenia.androidmobile.R

open class BottomSheetStyledDialog : BottomSheetDialogFragment() {

    /**
     * Final, so every subclass shares this dialog style.
     */
    final override fun getTheme(): Int = R.style.BottomSheetDialogFragmentStyle

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val bottomSheetDialog = super.onCreateDialog(savedInstanceState)
        // Only the attribute's resourceId is kept, and it is passed to getColor below.
        val menuItemColor =
            TypedValue().let { typedValue ->
                bottomSheetDialog.context.theme.resolveAttribute(
                    android.R.attr.navigationBarColor,
                    typedValue,
                    true
                )
                typedValue
            }.resourceId

        // Full height of the activity's current window bounds, or 0 with no activity, in which
        // case the coloured layer starts at the top.
        val navigationBarHeight = this.activity?.let {
            WindowMetricsCalculator.getOrCreate().computeCurrentWindowMetrics(it).bounds.height()
        } ?: 0

        val layers = arrayOf<GradientDrawable>(
            GradientDrawable()
        ) +
            GradientDrawable().apply {
                shape = GradientDrawable.RECTANGLE
                setColor(
                    ColorStateList.valueOf(
                        bottomSheetDialog.context.getColor(menuItemColor)
                    )
                )
            }

        LayerDrawable(layers).apply {
            // Index 1 is the coloured rectangle, since index 0 is the empty drawable.
            setLayerInsetTop(1, navigationBarHeight)
        }.also {
            bottomSheetDialog.window?.setBackgroundDrawable(it)
        }

        return bottomSheetDialog
    }
}
