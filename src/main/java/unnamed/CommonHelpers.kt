package unnamed

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

/**
 * The full-screen error of the error activities (login errors, no network, unauthorized TV plan):
 * an optional title, a description and the screen's buttons ([ErrorButton]: label, style, action,
 * enabled), one under the other, centred. [TextErrorScreen] takes resolved texts (UiError's
 * title and description), [ResourceErrorScreen] string resources.
 */
object CommonHelpers {

    @Composable
    fun TextErrorScreen(buttons: List<*>, title: String? = null, description: String) {
        val context = LocalContext.current
        Column(
            modifier = Modifier.fillMaxSize().padding(24.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            if (title != null) {
                Text(title, style = MaterialTheme.typography.headlineSmall, textAlign = TextAlign.Center)
            }
            Text(
                description,
                modifier = Modifier.padding(top = 8.dp),
                style = MaterialTheme.typography.bodyMedium,
                textAlign = TextAlign.Center,
            )
            for (item in buttons) {
                val button = item as ErrorButton
                AppButtons.button(
                    onClick = button.action,
                    modifier = Modifier.fillMaxWidth().padding(top = 16.dp),
                    style = button.buttonStyle as ButtonStyle,
                    text = button.label.resolve(context),
                    enabled = button.enabled,
                )
            }
        }
    }

    @Composable
    fun ResourceErrorScreen(buttons: List<*>, @StringRes title: Int? = null, @StringRes description: Int) {
        TextErrorScreen(buttons, title?.let { stringResource(it) }, stringResource(description))
    }
}
