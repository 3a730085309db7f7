package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import net.soldenia.androidmobile.R

/** The error state of the compiled Compose screens (ReplayScreenKt, VodScreenKt). */
object ErrorComposables {

    /** [error]'s text in the middle of the screen, with a retry button when [onRetry] is given. */
    @JvmStatic
    @Composable
    fun showError(error: TextResource, onRetry: (() -> Unit)? = null) {
        val context = LocalContext.current
        Column(
            Modifier.fillMaxSize().padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp, Alignment.CenterVertically),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(error.resolve(context), textAlign = TextAlign.Center)
            if (onRetry != null) {
                Button(onClick = onRetry) { Text(stringResource(R.string.empty_content_retry)) }
            }
        }
    }
}
