package unnamed

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.produceState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import net.soldenia.androidmobile.R
import net.soldenia.core.repository.UserRepository
import net.soldenia.core.repository.model.RecordQuota

/**
 * The recording settings screen (RecordingSettingsActivity, ScreenContentLambda2 kind 3): the activity hands it
 * no state, only its back action, so the page loads the account's recording quota itself (as the view-based
 * screen's first text, quota bar and second text showed it) under its title and back button: the hours used of
 * the quota, and the free hours with the price of each hour above them.
 */
object RecordingSettingsContent {
    @JvmStatic
    @Composable
    fun content(modifier: Modifier?, onBack: () -> Unit) {
        val quota by produceState<RecordQuota?>(null) { value = UserRepository.getRecordQuota() }
        SettingsCards.section(modifier, null, stringResource(R.string.activity_setting_recording), onBack) {
            quota?.let { q ->
                val used = (q.currentUse ?: 0) / 3600
                val limit = (q.limit ?: 0) / 3600
                Text(stringResource(R.string.recording_settings_quota_used, used, limit), Modifier.padding(16.dp))
                LinearProgressIndicator(
                    progress = { if (limit > 0) (used.toFloat() / limit).coerceAtMost(1f) else 0f },
                    modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
                )
                Text(
                    stringResource(R.string.recording_settings_quota_price, (q.free ?: 0) / 3600, (q.pricePerHourCt ?: 0) / 100f),
                    Modifier.padding(16.dp),
                )
            }
        }
    }
}
