package net.soldenia.uicomponentmobile.ui.interoperability

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import unnamed.AnimatedFillButton
import unnamed.AnimatedFillButtonIcons
import unnamed.AutofocusRequester
import unnamed.BaseButtonComposeView
import unnamed.ComposableFunction3

/** Animated button whose icon can be filled */
class ComposeAnimatedFillButtonView(context: Context, attrs: AttributeSet?) : BaseButtonComposeView(context, attrs) {

    /** Filled icon */
    var filledIcon: ComposableFunction3 = AnimatedFillButtonIcons.filled

    /** Unfilled icon */
    var unfilledIcon: ComposableFunction3 = AnimatedFillButtonIcons.unfilled

    /** Fill the button or not icon */
    var fill: Boolean by mutableStateOf(false)

    /** Fill animation duration in milliseconds */
    var animationDurationMs: Long by mutableLongStateOf(0L)

    /** Listener when display timeout occurs */
    var onDisplayTimeoutListener: () -> Unit = {}

    /** Forwards the display timeout to the current listener */
    private val onDisplayTimeout: () -> Unit = { onDisplayTimeoutListener() }

    // Visibility of the view as a compose state
    private var display: Boolean by mutableStateOf(visibility == VISIBLE)

    override fun setVisibility(visibility: Int) {
        // Only VISIBLE keeps the button composed. INVISIBLE and GONE both remove it.
        display = visibility == VISIBLE
        super.setVisibility(visibility)
    }

    @Composable
    override fun renderContent(
        autofocusRequester: AutofocusRequester,
        cd: CharSequence,
        isAutofocusEnabled: Boolean,
        onClick: () -> Unit
    ) {
        // When hidden, AnimatedFillButton leaves composition, so its remembered state, including
        // any running fill animation, is discarded.
        if (display) {
            // onDisplayTimeout reads onDisplayTimeoutListener when it fires, so reassigning the
            // listener takes effect without recomposing. filledIcon and unfilledIcon are not
            // state, so changing them alone does not recompose.
            AnimatedFillButton(
                onClick = onClick,
                onDisplayTimeoutListener = onDisplayTimeout,
                contentDescriptionStringId = cd,
                animationDurationMs = animationDurationMs,
                fill = fill,
                autofocusRequester = autofocusRequester,
                filledIcon = filledIcon,
                unfilledIcon = unfilledIcon,
            )
        }
    }

    companion object {
        const val ZERO = 0
    }
}
