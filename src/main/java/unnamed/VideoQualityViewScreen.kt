package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import net.soldenia.androidmobile.R

/**
 * The video quality settings (VideoQualitySettingsActivity): the live qualities to choose from (by
 * their words), whether the choice also applies on Wi-Fi, and the Widevine L3 enforcement, each
 * switch with its label and description; saved as they change (SharedPrefViewModel2).
 */
@Composable
fun VideoQualityViewScreen(onBackPressed: () -> Unit) {
    val viewModel: SharedPrefViewModel2 = viewModel()
    val state by viewModel.contentState.collectAsState()
    Column(Modifier.fillMaxSize().padding(16.dp)) {
        TextButton(onClick = onBackPressed) { Text(stringResource(R.string.close)) }
        Text(stringResource(R.string.activity_settings_menu_entry_app_settings_usage_video_quality_title))
        StreamQualityConstraintImpl.entries.forEach { quality ->
            Row(Modifier.fillMaxWidth().clickable { viewModel.selectVideoQuality(quality) }.padding(8.dp)) {
                RadioButton(selected = quality == state.selectedQuality, onClick = { viewModel.selectVideoQuality(quality) })
                Text(stringResource(when (quality) {
                    StreamQualityConstraintImpl.MOBILE_AUTO -> R.string.video_quality_auto
                    StreamQualityConstraintImpl.MOBILE_AVERAGE -> R.string.video_quality_average
                    StreamQualityConstraintImpl.MOBILE_MINIMUM -> R.string.video_quality_minimum
                }), Modifier.align(Alignment.CenterVertically))
            }
        }
        Row(Modifier.padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
            Column(Modifier.weight(1f)) {
                Text(stringResource(R.string.activity_video_quality_settings_wifi))
                Text(stringResource(R.string.activity_video_quality_settings_wifi_description))
            }
            Switch(checked = state.applyWithWifi, onCheckedChange = { viewModel.setApplyQualityWithWifi(it) })
        }
        Row(Modifier.padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
            Column(Modifier.weight(1f)) {
                Text(stringResource(R.string.activity_video_quality_settings_l3_widewine))
                Text(stringResource(R.string.activity_video_quality_settings_l3_widewine_description))
            }
            Switch(checked = state.widevineEnforced, onCheckedChange = { viewModel.setWidevineEnforced(it) })
        }
    }
}
