package net.soldenia.uicomponentcore.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import unnamed.BufferingIndicator

/** Display a buffering indicator during playback loading */
class PlayerBufferingIndicatorView(
    context: Context,
    attrs: AttributeSet?
) : AbstractComposeView(context, attrs) {

    /** Show buffering indicator when true */
    private var show by mutableStateOf(false)

    init {
        // Neither this view nor its descendants can take the focus
        isFocusable = false
        isFocusableInTouchMode = false
        // Blocking descendants keeps the composed content from taking focus too.
        descendantFocusability = ViewGroup.FOCUS_BLOCK_DESCENDANTS

        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
    }

    @Composable
    override fun Content() {
        BufferingIndicator(show = show)
    }

    override fun setVisibility(visibility: Int) {
        super.setVisibility(visibility)
        // Only VISIBLE shows the indicator. INVISIBLE and GONE both hide it.
        show = visibility == VISIBLE
    }

    /** Hide the buffering indicator */
    fun hide() {
        // Goes through setVisibility, so show also becomes false.
        visibility = GONE
    }

    companion object {
        const val ZERO = 0
    }
}
