package unnamed

import android.app.Activity
import android.content.Intent
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import net.soldenia.android.ui.settings.profile.ProfileItem
import net.soldenia.androidmobile.R

/**
 * The profile creation (CreateProfileActivity): age range, avatar (shape and tone), colour, then
 * the name; the profile is created with it. Back goes one step back; back on the first step, or the
 * profile created, closes the screen ([onBackClick]).
 */
@Composable
fun CreateProfileContent(onBackClick: () -> Unit) {
    val viewModel: CreateProfileViewModel = viewModel()
    val context = LocalContext.current
    val step by viewModel.state.collectAsState()
    LaunchedEffect(viewModel) {
        viewModel.events.collect { event ->
            when (event) {
                BackClickedEvent -> onBackClick()
                // The created profile goes back to the screen that asked for it (SelectStartProfileActivity
                // reads it under CURRENT_PROFILE_KEY, ActionDispatcher2 case 24).
                is ProfileCreatedEvent -> {
                    (context as? Activity)?.setResult(Activity.RESULT_OK, Intent().putExtra("CURRENT_PROFILE_KEY", ProfileItem(event.profile)))
                    onBackClick()
                }
                is CreationErrorEvent -> context.makeToastFromMessage(event.error.mapApiErrorToMessage())
                else -> Unit
            }
        }
    }
    BackHandler { viewModel.goBack() }
    Column(Modifier.fillMaxSize().padding(16.dp)) {
        TextButton(onClick = { viewModel.goBack() }) { Text(stringResource(R.string.close)) }
        when (step) {
            AgeRangeSelectionState -> AgeRangeChoice(viewModel)
            AvatarSelectionState -> AvatarChoice(viewModel)
            AvatarSelectedState -> ColorChoice(viewModel)
            FinalStepState -> NameChoice(viewModel)
        }
    }
}

/**
 * The avatar change of a profile (ProfileUpdateAvatarActivity, after CreateProfileViewModel.initProfile):
 * shape and tone, then the colour, then validate saves it; saved, the screen closes ([onValid]).
 */
@Composable
fun ProfileAvatarScreen(viewModel: CreateProfileViewModel, onBack: () -> Unit, onValid: () -> Unit) {
    val context = LocalContext.current
    val step by viewModel.state.collectAsState()
    LaunchedEffect(viewModel) {
        viewModel.events.collect { event ->
            when (event) {
                is ProfileCreatedEvent -> onValid()
                is CreationErrorEvent -> context.makeToastFromMessage(event.error.mapApiErrorToMessage())
                else -> Unit
            }
        }
    }
    Column(Modifier.fillMaxSize().padding(16.dp)) {
        TextButton(onClick = onBack) { Text(stringResource(R.string.close)) }
        when (step) {
            AvatarSelectedState -> ColorChoice(viewModel)
            FinalStepState -> Button(onClick = { viewModel.updateAvatar() }) { Text(stringResource(R.string.validate)) }
            else -> AvatarChoice(viewModel)
        }
    }
}

@Composable
private fun AgeRangeChoice(viewModel: CreateProfileViewModel) {
    val avatars by viewModel.avatarsState.collectAsState()
    val ages = ((avatars as? LoadedState<*>)?.data as? ProfileAgeUiState)?.ageRanges.orEmpty()
    Text(stringResource(R.string.activity_profile_age_header_title))
    LazyColumn(Modifier.fillMaxWidth()) {
        items(ages.filterIsInstance<net.soldenia.core.repository.model.AgeRange>()) { age ->
            Text(age.display.orEmpty(), Modifier.fillMaxWidth().clickable { viewModel.selectAgeRange(age) }.padding(12.dp))
        }
    }
}

@Composable
private fun AvatarChoice(viewModel: CreateProfileViewModel) {
    // Read so that the avatars load and, once loaded, the draft's age range gives its shapes.
    viewModel.avatarsState.collectAsState().value
    val shapes = viewModel.selectedAgeRange?.avatarShapes.orEmpty()
    val tones = viewModel.avatarOptions.mobileTones
    LazyColumn(Modifier.fillMaxWidth()) {
        items(shapes.flatMap { shape -> tones.map { tone -> shape to tone } }) { (shape, tone) ->
            Text("${shape.key.orEmpty()} $tone", Modifier.fillMaxWidth().clickable { viewModel.selectAvatar(shape, tone) }.padding(12.dp))
        }
    }
}

@Composable
private fun ColorChoice(viewModel: CreateProfileViewModel) {
    LazyColumn(Modifier.fillMaxWidth()) {
        items(viewModel.avatarOptions.colors) { color ->
            Text(color, Modifier.fillMaxWidth().clickable { viewModel.selectColor(color) }.padding(12.dp))
        }
    }
}

@Composable
private fun NameChoice(viewModel: CreateProfileViewModel) {
    var name by remember { mutableStateOf(viewModel.profileDraft.name.orEmpty()) }
    TextField(value = name, onValueChange = { name = it })
    Button(onClick = { viewModel.updateName(name) }) { Text(stringResource(R.string.validate)) }
}
