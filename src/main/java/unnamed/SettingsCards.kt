package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** A settings page: a header with the back button ([onBack]) and the [title] ([subtitle] under it), then its [content]. */
object SettingsCards {
    @JvmStatic
    @Composable
    fun section(
        modifier: Modifier? = Modifier,
        subtitle: String? = null,
        title: String,
        onBack: (() -> Unit)?,
        content: @Composable () -> Any?,
    ) {
        Column((modifier ?: Modifier).fillMaxSize().verticalScroll(rememberScrollState())) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                if (onBack != null) TextButton(onClick = onBack) { Text("<") }
                Text(title, Modifier.padding(16.dp))
            }
            if (subtitle != null) Text(subtitle, Modifier.padding(horizontal = 16.dp))
            content()
        }
    }
}
