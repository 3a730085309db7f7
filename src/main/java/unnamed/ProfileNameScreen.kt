package unnamed

import android.content.ContextWrapper
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.flow.Flow
import net.soldenia.android.ui.settings.profile.ProfileItem
import net.soldenia.android.ui.settings.profile.update.name.ProfileUpdateNameActivity
import net.soldenia.androidmobile.R

/** The events that close the profile rename (ProfileSessionViewModel.profileEvents). */
typealias ProfileNameEvents = Flow<*>

/**
 * The profile rename (ProfileUpdateNameActivity): the name field, filled with [currentProfile]'s
 * name; validate hands the name to the activity's validation (TaggedReceiverCallback tag 0), whose
 * first event closes the screen. [submitting] is set while the rename runs.
 */
@Composable
fun ProfileNameScreen(
    submitting: MutableState<Boolean>,
    currentProfile: ProfileItem?,
    onBack: () -> Unit,
    onValid: () -> Unit,
) {
    val activity = generateSequence(LocalContext.current) { (it as? ContextWrapper)?.baseContext }
        .filterIsInstance<ProfileUpdateNameActivity>().firstOrNull()
    activity?.CollectNameEvents(activity.viewModel.profileEvents)
    var name by remember { mutableStateOf(currentProfile?.name.orEmpty()) }
    Column(Modifier.fillMaxSize().padding(16.dp)) {
        TextButton(onClick = onBack) { Text(stringResource(R.string.close)) }
        TextField(value = name, onValueChange = { name = it }, enabled = !submitting.value)
        Button(
            enabled = !submitting.value,
            onClick = {
                if (activity == null) {
                    onValid()
                } else {
                    submitting.value = true
                    TaggedReceiverCallback(
                        1, activity, ProfileUpdateNameActivity::class.java, "validateName",
                        "validateName(Ljava/lang/String;)V", 0, 0,
                    ).invoke(name)
                    // A blank name or no profile starts no rename (a toast, the screen stays): editable again.
                    if (name.isBlank() || activity.getCurrentProfile() == null) submitting.value = false
                }
            },
        ) { Text(stringResource(R.string.validate)) }
    }
}
