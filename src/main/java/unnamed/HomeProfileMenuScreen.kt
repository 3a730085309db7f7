package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import net.soldenia.android.ui.settings.profile.ProfileItem
import net.soldenia.androidmobile.R

/**
 * The settings menu of one profile (UpdateProfilesSettingsMenuActivity): its name, and the entries
 * that change its name ([onChangeName]) and its avatar ([avatarUpdate]), and the one that deletes it
 * ([onDeleteProfile]: a confirmation, which offers to change profile when it is the current one).
 */
@Composable
fun HomeProfileMenuScreen(state: ProfileItem, avatarUpdate: () -> Unit, onChangeName: () -> Unit, onDeleteProfile: () -> Unit) {
    Column(Modifier.fillMaxSize().padding(16.dp)) {
        Text(state.name.orEmpty())
        TextButton(onClick = onChangeName) { Text(stringResource(R.string.settings_profile_menu_change_name)) }
        TextButton(onClick = avatarUpdate) { Text(stringResource(R.string.settings_profile_menu_change_avatar)) }
        TextButton(onClick = onDeleteProfile) { Text(stringResource(R.string.settings_profile_menu_delete)) }
    }
}
