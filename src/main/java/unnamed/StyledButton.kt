package unnamed

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.dp

/**
 * The app's button: [text] in the colours of [style], with [icon] before it, on a shape rounded by
 * [cornerRadius] dp. While [loading] a progress ring takes the place of icon and text and clicks
 * are ignored; a disabled button ignores them too. [autofocusRequester] goes on the button, so the
 * hosting view can move focus to it.
 */
@Composable
fun StyledButton(
    onClick: () -> Unit,
    autofocusRequester: AutofocusRequester,
    style: ButtonStyle,
    text: CharSequence,
    enabled: Boolean = true,
    loading: Boolean = false,
    icon: @Composable () -> Unit = {},
    cornerRadius: Float = 8f,
) {
    val content = style.contentColor()
    Button(
        onClick = { if (!loading) onClick() },
        modifier = autofocusRequester,
        enabled = enabled,
        shape = RoundedCornerShape(cornerRadius.dp),
        colors = ButtonDefaults.buttonColors(containerColor = style.containerColor(), contentColor = content),
        border = style.borderColor()?.let { BorderStroke(1.dp, it) },
    ) {
        if (loading) {
            CircularProgressIndicator(modifier = androidx.compose.ui.Modifier.size(20.dp), color = content, strokeWidth = 2.dp)
        } else {
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp), verticalAlignment = Alignment.CenterVertically) {
                Box { icon() }
                Text(text = text.toString())
            }
        }
    }
}
