package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import net.soldenia.android.ui.onboarding.profile.ProfilesScreenState
import net.soldenia.android.ui.settings.profile.ProfileItem
import net.soldenia.androidmobile.R

/**
 * The start profile selection (SelectStartProfileActivity; emitted-form callers reach it through
 * SharedComposables.profilesScreen): a spinner until the profiles load, then one row a profile and
 * the add-profile row, or the error with a retry button; the bar's back button leaves.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun StartProfilesScreen(
    state: ProfilesScreenState,
    onBackClick: () -> Unit,
    onProfileClick: (ProfileItem) -> Unit,
    onProfileLockedClick: (ProfileItem) -> Unit,
    onAddProfileClick: () -> Unit,
    onRetryClick: () -> Unit,
) {
    Column(Modifier.fillMaxSize()) {
        TopAppBar(
            title = {},
            navigationIcon = {
                IconButton(onClick = onBackClick) { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null) }
            },
        )
        when (state) {
            is LoadedProfilesState -> LazyColumn(Modifier.fillMaxSize().padding(horizontal = 16.dp)) {
                item { Text(stringResource(R.string.select_start_profile_description), Modifier.padding(vertical = 16.dp)) }
                items(state.profiles) { profile ->
                    // Focusable in touch mode too: the remote's profile selector walks the rows with Tab
                    // (net.soldenia.debug.ProfileRemoteSelector).
                    Text(
                        profile.name.orEmpty(),
                        Modifier.fillMaxWidth().focusable().clickable { onProfileClick(profile) }.padding(vertical = 16.dp),
                        style = MaterialTheme.typography.titleMedium,
                    )
                }
                if (state.displayPlusButton) {
                    item {
                        Text(
                            stringResource(R.string.add_profile),
                            Modifier.fillMaxWidth().clickable(onClick = onAddProfileClick).padding(vertical = 16.dp),
                            style = MaterialTheme.typography.titleMedium,
                        )
                    }
                }
            }
            is ProfilesErrorState -> Column(
                Modifier.fillMaxSize().padding(24.dp),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Text(state.error.message ?: stringResource(R.string.error_unknown_profile_title))
                Button(onClick = onRetryClick, Modifier.padding(top = 16.dp)) { Text(stringResource(R.string.load_error_view_button_retry_text)) }
            }
            else -> Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { CircularProgressIndicator() }
        }
    }
}
