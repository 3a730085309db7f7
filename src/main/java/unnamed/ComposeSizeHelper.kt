package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import net.soldenia.android.ui.settings.profile.ProfileItem
import net.soldenia.androidmobile.R

/** The profile name form (ProfileUpdateNameActivity). */
object ComposeSizeHelper {
    /**
     * A field holding [profile]'s name; OK hands the trimmed name to [onValidate] (not while
     * [submitting] or while blank); Cancel calls [onCancel].
     */
    @JvmStatic
    @Composable
    fun ProfileNameInput(profile: ProfileItem?, submitting: Boolean, onValidate: (String) -> Unit, onCancel: () -> Unit = {}) {
        var name by rememberSaveable(profile?.id) { mutableStateOf(profile?.name.orEmpty()) }
        Column(Modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
            OutlinedTextField(value = name, onValueChange = { name = it }, singleLine = true, enabled = !submitting, modifier = Modifier.fillMaxWidth())
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                TextButton(onClick = onCancel, enabled = !submitting) { Text(stringResource(R.string.cancel)) }
                Button(onClick = { onValidate(name.trim()) }, enabled = !submitting && name.isNotBlank()) {
                    if (submitting) CircularProgressIndicator() else Text(stringResource(android.R.string.ok))
                }
            }
        }
    }
}
