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
import net.soldenia.core.services.NotificationService

/** The notification permission request (NotificationPermissionActivity). */
object CollectionUtils {
    /**
     * Tells why notifications help; OK hands [onResult] the request's key
     * ([NotificationService.NOTIFICATION_PERMISSION_REQUEST]: asking for the permission and checking
     * it is NotificationService's job); Cancel calls [onDismiss].
     */
    @JvmStatic
    @Composable
    fun RequestPermission(onResult: (String) -> Unit, onDismiss: () -> Unit) {
        Column(
            Modifier.fillMaxSize().padding(24.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp, Alignment.CenterVertically),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(stringResource(R.string.notifications_rational_message))
            Button(onClick = { onResult(NotificationService.NOTIFICATION_PERMISSION_REQUEST) }) {
                Text(stringResource(android.R.string.ok))
            }
            TextButton(onClick = onDismiss) { Text(stringResource(R.string.cancel)) }
        }
    }
}
