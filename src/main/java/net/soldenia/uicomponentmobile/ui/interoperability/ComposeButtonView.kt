/*
 * Reads the button's text, icon, corner radius and style selectors from XML attributes once, at
 * construction. It maps the purpose and pattern numbers to a ButtonStyle, then renders a
 * StyledButton through the base class's renderContent. The enabled flag is Compose state, so
 * setEnabled recomposes the button.
 */
package net.soldenia.uicomponentmobile.ui.interoperability

import android.content.Context
import android.util.AttributeSet
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.res.painterResource
import unnamed.AutofocusRequester
import unnamed.BaseButtonComposeView
import unnamed.ButtonStyle
import unnamed.GonsStyle
import unnamed.GonsType
import unnamed.HighlightFilledStyle
import unnamed.HighlightOutlinedStyle
import unnamed.PrimaryFilledStyle
import unnamed.PrimaryGhostStyle
import unnamed.PrimaryGonsStyle
import unnamed.PrimaryOutlinedStyle
import unnamed.StyledButton
import unnamed.Styleables
import unnamed.getFloatAttribute

/** A button component with compose ui */
class ComposeButtonView(context: Context, attrs: AttributeSet?) : BaseButtonComposeView(context, attrs) {

    /** Button style, see [ButtonStyle] */
    private val style: ButtonStyle

    /** Button text size */
    private var textSize: Float = 0f

    /**
     * Written by setEnabled and read in renderContent.
     */
    private var buttonEnabled: Boolean by mutableStateOf(true)

    /** Corner radius for the button */
    private var cornerRadius: Float = 8f

    /** Icon resource id or 0 */
    private val iconResId: Int

    init {
        // Indices 0 to 6 below are positions in Styleables.composeButton. The typed array is
        // recycled before the style is chosen, so every value is copied into locals or fields
        // first.
        val typedArray = context.obtainStyledAttributes(attrs, Styleables.composeButton, 0, 0)
        var text: String
        run {
            text = typedArray.getString(0) ?: ""
        }

        val purpose = typedArray.getInt(6, 0)
        val pattern = typedArray.getInt(4, 0)
        textSize = typedArray.getFloatAttribute(5, 18f)
        val gonsStyle = typedArray.getInt(2, 0)
        // Zero means no icon, and renderContent checks this before painting one.
        iconResId = typedArray.getResourceId(1, 0)
        cornerRadius = typedArray.getFloatAttribute(3, 8f)
        typedArray.recycle()

        // Purpose 0 picks a primary style, 1 a highlight style, and 2 and 3 gons styles built from
        // the gons value. Unknown values fall back: purpose 0 with pattern 5 gives
        // PrimaryOutlinedStyle, purpose 1 with pattern 2 gives HighlightFilledStyle, and purpose 9
        // gives PrimaryFilledStyle.
        style = when (purpose) {
            // Primary button
            0 -> when (pattern) {
                0 -> PrimaryFilledStyle
                1 -> PrimaryOutlinedStyle
                2 -> PrimaryGhostStyle
                else -> PrimaryOutlinedStyle
            }
            // Highlight button
            1 -> when (pattern) {
                0 -> HighlightFilledStyle
                1 -> HighlightOutlinedStyle
                else -> HighlightFilledStyle
            }
            // Primary gons button
            2 -> PrimaryGonsStyle(gons = GonsType.fromValue(gonsStyle))
            // Gons button
            3 -> GonsStyle(gons = GonsType.fromValue(gonsStyle))
            else -> PrimaryFilledStyle
        }

        // The attribute text is not kept in a field here; it goes straight to setText once the
        // style is set.
        this.setText(text)
    }

    @Composable
    override fun renderContent(
        autofocusRequester: AutofocusRequester,
        cd: CharSequence,
        isAutofocusEnabled: Boolean,
        onClick: () -> Unit
    ) {
        // The shown text is the cd value passed in by the base class.
        StyledButton(
            onClick = onClick,
            autofocusRequester = autofocusRequester,
            style = style,
            text = cd,
            enabled = buttonEnabled,
            loading = isAutofocusEnabled,
            icon = {
                if (iconResId != 0) {
                    // The icon carries no content description of its own.
                    Icon(painter = painterResource(iconResId), contentDescription = null)
                }
            },
            cornerRadius = cornerRadius,
        )
    }

    override fun setEnabled(enabled: Boolean) {
        buttonEnabled = enabled
    }

    companion object {
        const val ZERO = 0
    }
}
