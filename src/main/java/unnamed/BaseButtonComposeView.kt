package unnamed

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.AbstractComposeView
import net.soldenia.androidmobile.R

/**
 * Base of the app's Compose button views (ComposeButtonView, ComposeAnimatedFillButtonView): the
 * view's text and loading flag as Compose state, focus handed on to the composed button, and the
 * view's own click (its OnClickListener) as the button's click. Subclasses give the button in
 * [renderContent].
 *
 * It does what FocusableTextView (the same view written as the Compose compiler emits it, in Java)
 * does: Kotlin subclasses with a composable content can only extend a Kotlin-source view.
 */
abstract class BaseButtonComposeView(context: Context, attrs: AttributeSet?) :
    AbstractComposeView(context, attrs, R.style.FocusableComposeViewDefault) {

    private var focusRequester: FocusRequester? = null

    private var textState by mutableStateOf<CharSequence>("")

    /** While true the button shows that its action runs */
    var loading by mutableStateOf(false)

    /** The loading flag under the name Kotlin callers also use */
    var isLoading: Boolean
        get() = loading
        @JvmName("setIsLoading")
        set(value) { loading = value }

    /** The button's label */
    var text: CharSequence
        get() = textState
        set(value) { textState = value }

    init {
        isFocusable = true
        isFocusableInTouchMode = true
        // The initial text is the android:text attribute; none gives the empty string.
        val array = context.obtainStyledAttributes(attrs, R.styleable.FocusableTextView, 0, 0)
        setText(array.getString(0) ?: "")
        array.recycle()
    }

    /**
     * The button: [autofocusRequester] goes on it, [cd] is its label, [isLoading] the loading flag,
     * [onClick] the view's click.
     */
    @Composable
    abstract fun renderContent(
        autofocusRequester: AutofocusRequester,
        cd: CharSequence,
        isLoading: Boolean,
        onClick: () -> Unit
    )

    @Composable
    final override fun Content() {
        // Created once, then reused from the slot table.
        val requester = remember { FocusRequester() }
        focusRequester = requester
        val onClick = remember(this) { { callOnClick(); Unit } }
        renderContent(Modifier.focusRequester(requester), textState, loading, onClick)
    }

    override fun requestFocus(direction: Int, previouslyFocusedRect: Rect?): Boolean {
        val requester = focusRequester ?: return false
        return try {
            // Descendants may take focus while the request runs, then are blocked again.
            descendantFocusability = FOCUS_AFTER_DESCENDANTS
            requester.requestFocus()
            true
        } catch (e: Exception) {
            false
        } finally {
            descendantFocusability = FOCUS_BLOCK_DESCENDANTS
        }
    }

    /** Kotlin callers' form of `loading = …` (Java calls the property's setLoading) */
    @JvmName("updateLoading")
    fun setLoading(loading: Boolean) {
        this.loading = loading
    }

    /** Resource id 0 clears the text */
    fun setText(resId: Int) {
        setText(if (resId != 0) context.getString(resId) else "")
    }

    /** Kotlin callers' form of `text = …` (Java calls the property's setText) */
    @JvmName("updateText")
    fun setText(text: CharSequence) {
        textState = text
    }
}
