package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import net.soldenia.androidmobile.R

/**
 * The recording settings screen (RecordingSettingsActivity, ScreenContentLambda2 kind 3): the activity hands it
 * no state, only its back action, so it is the recording settings page with its title and back button.
 */
object RecordingSettingsContent {
    @JvmStatic
    @Composable
    fun content(modifier: Modifier?, onBack: () -> Unit) {
        SettingsCards.section(modifier, null, stringResource(R.string.activity_setting_recording), onBack) {}
    }
}
