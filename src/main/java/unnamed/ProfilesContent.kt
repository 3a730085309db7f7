package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import net.soldenia.androidmobile.R

/** The rows of the profiles settings section (ProfilesContent kind 5): [Profiles] of [state], then the add-profile row. */
@Composable
fun Profiles(state: ProfilesState, onProfileClicked: Callback2, onAddProfileClicked: () -> Unit) {
    Column(Modifier.fillMaxWidth()) {
        state.profiles.forEachIndexed { index, profile ->
            Text(
                profile.name.orEmpty(),
                Modifier.fillMaxWidth().clickable { onProfileClicked.invoke(profile, index) }.padding(16.dp),
            )
        }
        Text(
            stringResource(R.string.add_profile),
            Modifier.fillMaxWidth().clickable { onAddProfileClicked() }.padding(16.dp),
        )
    }
}
