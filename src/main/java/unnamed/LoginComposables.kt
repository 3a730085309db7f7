package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import net.soldenia.androidmobile.R

/** The login screen (LoginActivity): its four actions as buttons. */
object LoginComposables {
    @JvmStatic
    @Composable
    fun loginScreen(onLogin: () -> Unit, onNetworkSettings: () -> Unit, onRetry: () -> Unit, onReturnHome: () -> Unit) {
        Column(
            Modifier.fillMaxSize().padding(24.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp, Alignment.CenterVertically),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Button(onClick = onLogin) { Text(stringResource(R.string.login_with_freebox)) }
            TextButton(onClick = onNetworkSettings) { Text(stringResource(R.string.login_network_settings)) }
            TextButton(onClick = onRetry) { Text(stringResource(R.string.login_retry)) }
            TextButton(onClick = onReturnHome) { Text(stringResource(R.string.login_return_home)) }
        }
    }
}
