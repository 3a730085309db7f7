package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp

/**
 * The content of ViewUtils.DescribedLabel: [text] in [style] and the packed colour [color], centred in
 * a [size] square; dimmed while pressed or disabled.
 */
fun LabelContent(size: DpValue, style: TextStyle, color: Long, text: String, enabled: Boolean, pressed: MutableState<Boolean>): @Composable () -> Unit = {
    Box(Modifier.size(size.value.dp).alpha(if (!enabled || pressed.value) 0.6f else 1f), contentAlignment = Alignment.Center) {
        Text(text, color = Color(color.toULong()), style = style)
    }
}

/** UiComponents.container's body (see stubs/unnamed/UiComponents.java): [content] in a box of [modifier]. */
@Composable
fun UiContainer(modifier: Modifier, content: @Composable () -> Unit) {
    Box(modifier, contentAlignment = Alignment.Center) { content() }
}
