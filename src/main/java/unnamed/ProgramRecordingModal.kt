package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import net.soldenia.androidmobile.R

/**
 * The schedule-live screen's content (ScheduleLiveRecordingFragment): the program's title and
 * broadcast date, then a picker for the margin before (only where one can be set) and one for the
 * margin after, in minutes; each picker's buttons hand a step up (true) or down (false) to its
 * callback.
 */
@Composable
fun ProgramRecordingModal(
    margins: ProgramCardData,
    onMarginBeforeChange: (Boolean) -> Unit,
    onMarginAfterChange: (Boolean) -> Unit,
) {
    val context = LocalContext.current
    Column(Modifier.fillMaxWidth().padding(16.dp)) {
        margins.title?.let { Text(it, style = MaterialTheme.typography.bodyLarge) }
        Text(
            stringResource(R.string.recording_program_date),
            Modifier.padding(top = 16.dp),
            style = MaterialTheme.typography.labelSmall,
        )
        Text(margins.dateText.resolve(context), Modifier.padding(top = 12.dp))
        margins.marginBefore?.let { before ->
            Text(stringResource(R.string.schedule_recording_add_margin_before), Modifier.padding(top = 24.dp))
            MarginPicker(before, onMarginBeforeChange)
        }
        Text(stringResource(R.string.schedule_recording_add_margin_after), Modifier.padding(top = 16.dp))
        MarginPicker(margins.marginAfter, onMarginAfterChange)
        Text(
            stringResource(R.string.recording_info),
            Modifier.padding(top = 28.dp),
            style = MaterialTheme.typography.bodySmall,
        )
    }
}

/** A margin's value with the buttons that take a step down and up. */
@Composable
private fun MarginPicker(minutes: Int, onChange: (Boolean) -> Unit) {
    Row(Modifier.padding(top = 8.dp), verticalAlignment = Alignment.CenterVertically) {
        TextButton(onClick = { onChange(false) }) { Text("-") }
        Text(minutes.toString())
        TextButton(onClick = { onChange(true) }) { Text("+") }
    }
}
