package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign

/**
 * UiHelpers.messageText: an empty or error view's text, a title over a message, each in its own
 * style and modifier (either may be absent), centred when [centered]; [maxLines] (the callers pass
 * 99f) caps each text's lines and [color] (a packed Color, 0 = the style's own) colours both.
 */
@Composable
fun MessageText(
    title: String?,
    titleModifier: Modifier?,
    messageModifier: Modifier?,
    message: String?,
    titleStyle: TextStyle,
    messageStyle: TextStyle,
    maxLines: Float,
    color: Long,
    centered: Boolean,
) {
    val align = if (centered) TextAlign.Center else TextAlign.Start
    val textColor = if (color == 0L) Color.Unspecified else Color(color.toULong())
    Column(horizontalAlignment = if (centered) Alignment.CenterHorizontally else Alignment.Start) {
        if (title != null) {
            Text(title, titleModifier ?: Modifier, color = textColor, style = titleStyle, textAlign = align, maxLines = maxLines.toInt())
        }
        if (message != null) {
            Text(message, messageModifier ?: Modifier, color = textColor, style = messageStyle, textAlign = align, maxLines = maxLines.toInt())
        }
    }
}
