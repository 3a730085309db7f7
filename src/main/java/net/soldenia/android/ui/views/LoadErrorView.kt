package net.soldenia.android.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.view.isVisible
import by.kirich1409.viewbindingdelegate.viewBinding
import unnamed.ErrorText
import net.soldenia.android.R
import net.soldenia.android.databinding.LoadErrorViewBinding

/**
 * Error view displayed when a load fail to execute
 */
class LoadErrorView(context: Context, attributeSet: AttributeSet?) : LinearLayout(context, attributeSet, 0, 0) {
    /**
     * Error text, shown in the message text
     */
    var errorText: ErrorText? = null
        set(value) {
            field = value
            // The message is resolved once, at assignment; null clears the text. A later
            // assignment replaces any text set from XML.
            binding.messageText.text = value?.resolve(context)
        }

    /**
     * On retry, the retry button is hidden when null
     */
    var doOnRetry: ((LoadErrorView) -> Unit)? = null
        set(value) {
            field = value
            // The retry button is visible only while an action is set.
            binding.retryButton.isVisible = value != null
        }

    /**
     * The view binding
     */
    private val binding: LoadErrorViewBinding by viewBinding(LoadErrorViewBinding::bind)

    /*
     |-------------------------------------------------------------------------------
     | Initialize
     |-------------------------------------------------------------------------------
     */

    init {
        // inflate layout
        LayoutInflater.from(context).inflate(R.layout.load_error_view, this, true)
        // this layout is vertical
        orientation = VERTICAL
        // apply horizontal padding
        resources.getDimensionPixelSize(R.dimen.load_error_view_horizontal_padding).let {
            // Padding is horizontal only and uses start/end, so it mirrors in RTL.
            setPaddingRelative(it, 0, it, 0)
        }
        // set retry click listener
        binding.retryButton.setOnClickListener { doOnRetry?.invoke(this) }
        // read custom attributes
        context.theme.obtainStyledAttributes(attributeSet, R.styleable.LoadErrorView, 0, 0).apply {
            // Indexes 0 and 1 follow the attribute order in R.styleable.LoadErrorView.
            try {
                // apply error message if any
                getText(0)?.let { binding.messageText.text = it }
                // apply retry message if any
                getText(1)?.let { binding.retryButton.text = it }
            } finally {
                // The TypedArray is recycled even if reading an attribute throws.
                recycle()
            }
        }
    }
}
