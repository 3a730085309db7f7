package unnamed

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import net.soldenia.android.ui.onboarding.profile.ProfilesScreenState
import net.soldenia.androidmobile.R
import net.soldenia.core.services.SharedPrefService

/**
 * The settings' "choose the profile at start" switch (ProfileSelectionSettingsActivity): the
 * stored choice as a loaded Boolean, changed through [displayProfileSelection].
 */
class ProfileSelectionViewModel : ViewModel() {
    private val state = MutableStateFlow<UiStateBase>(LoadingState)
    val profileSelection: StateFlow<UiStateBase> = state

    /** Stores [value] when one is given, then publishes the stored choice. */
    fun displayProfileSelection(value: Boolean? = null) {
        value?.let { SharedPrefService.writeNeedSelectProfile(it) }
        state.value = LoadedState(SharedPrefService.readIsNeedSelectProfile())
    }
}

/** The events that close the profile selection settings. */
typealias ProfileSelectionEvents = Flow<*>

/** The profile pick of the start screen is running (MultiActionCoroutine kind 12). */
object ProfileSelectionLoading : ProfilesScreenState

/** The picked profile became the current one (MultiActionCoroutine kind 12): the start screen moves on. */
object ProfileSelected

/** The switch of the profile choice at start, in a dialog that [onDismiss] closes. */
@Composable
fun ProfileSelectionDialog(enabled: Boolean, onDismiss: () -> Unit, onCheckedChange: (Boolean) -> Unit) {
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = { TextButton(onClick = onDismiss) { Text(stringResource(R.string.close)) } },
        title = { Text(stringResource(R.string.activity_settings_menu_entry_app_settings_title_profile_selection)) },
        text = {
            Row(Modifier.padding(8.dp)) {
                Switch(checked = enabled, onCheckedChange = onCheckedChange)
            }
        },
    )
}
