package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import net.soldenia.androidmobile.R

/**
 * The notification settings screen: the program notifications' switch and, while the system does
 * not let the app post, the inactive message with its instruction and two buttons: ask for the
 * permission, open the system's notification settings.
 */
@Composable
fun NotificationSettingsComposable(
    modifier: Modifier?,
    notificationPermissionStatus: Boolean,
    notificationActivePrograms: Boolean,
    onNotificationForegroundSwitched: (Boolean) -> Unit,
    onAddProgramClick: () -> Unit,
    onEditProgramClick: () -> Unit,
) {
    Column((modifier ?: Modifier).fillMaxSize().padding(16.dp)) {
        Text(stringResource(R.string.notifications_title), style = MaterialTheme.typography.titleLarge)
        Row(Modifier.fillMaxWidth().padding(top = 24.dp), verticalAlignment = Alignment.CenterVertically) {
            Text(stringResource(R.string.activity_settings_menu_entry_app_settings_notifications_section), Modifier.weight(1f))
            Switch(checked = notificationActivePrograms, onCheckedChange = onNotificationForegroundSwitched)
        }
        if (!notificationPermissionStatus) {
            Text(stringResource(R.string.notifications_inactive_message_title), Modifier.padding(top = 24.dp), style = MaterialTheme.typography.titleMedium)
            Text(stringResource(R.string.notifications_inactive_message_subtitle), Modifier.padding(top = 8.dp))
            Text(stringResource(R.string.notifications_inactive_message_instruction), Modifier.padding(top = 8.dp), style = MaterialTheme.typography.bodyMedium)
            Button(onClick = onAddProgramClick, Modifier.padding(top = 16.dp)) {
                Text(stringResource(R.string.whats_new_notifications_subscribe))
            }
            Button(onClick = onEditProgramClick, Modifier.padding(top = 8.dp)) {
                Text(stringResource(R.string.activity_settings_menu_entry_app_settings_notifications_section))
            }
        }
    }
}
