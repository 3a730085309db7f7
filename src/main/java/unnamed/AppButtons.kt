package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * The app's button as the emitted-form Java screens call it (`AppButtons.button(…, composer,
 * changed, changed1, default)`; `ButtonHelper.button` and `ct1.g`, now the stand-in `ButtonStub.button`, are the same function): thirteen
 * positions, of which the callers give 0 onClick, 1 modifier, 3 style, 4 text, 5 enabled, 8 icon
 * and leave the others to their defaults (9: the corner radius, 0f when defaulted). It draws
 * [StyledButton]. Positions 2, 7, 10, 11 and 12 are only ever passed as their defaults; what they
 * stand for is not in the callers, so they are not handed on.
 */
object AppButtons {
    @JvmStatic
    @Composable
    fun button(
        onClick: () -> Unit,
        modifier: Modifier = Modifier,
        p2: Any? = null,
        style: ButtonStyle,
        text: CharSequence,
        enabled: Boolean = true,
        loading: Boolean = false,
        p7: Any? = null,
        icon: (@Composable () -> Unit)? = null,
        cornerRadius: Float = 8f,
        p10: Any? = null,
        p11: Any? = null,
        p12: Int = 0,
    ) {
        StyledButton(onClick, modifier, style, text, enabled, loading, icon ?: {}, cornerRadius)
    }
}
