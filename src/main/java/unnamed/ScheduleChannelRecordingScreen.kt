package unnamed

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import java.text.DateFormat
import java.util.Calendar
import net.soldenia.androidmobile.R
import net.soldenia.core.model.ChannelData

/**
 * The schedule-channel screen (ScheduleChannelRecordingFragment): the channel, and the start and
 * end of the recording; tapping one picks its date then its time, changing the fragment's calendar
 * in place (the fragment reads both when the recording is confirmed). [onDatesChanged] is told of
 * each change.
 */
@Composable
fun ScheduleChannelRecordingScreen(
    channel: ChannelData,
    startDate: Calendar,
    endDate: Calendar,
    onDatesChanged: (() -> Unit)?,
) {
    var version by remember { mutableIntStateOf(0) }
    val context = LocalContext.current
    val format = DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.SHORT)

    fun pick(calendar: Calendar) {
        DatePickerDialog(context, { _, year, month, day ->
            calendar.set(year, month, day)
            TimePickerDialog(context, { _, hour, minute ->
                calendar.set(Calendar.HOUR_OF_DAY, hour)
                calendar.set(Calendar.MINUTE, minute)
                version++
                onDatesChanged?.invoke()
            }, calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), true).show()
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show()
    }

    Column(Modifier.padding(16.dp)) {
        Text(channel.name.orEmpty(), style = MaterialTheme.typography.titleLarge)
        // Read so that a picked date redraws the texts below.
        version
        Text(stringResource(R.string.recording_start_date), Modifier.padding(top = 16.dp))
        TextButton(onClick = { pick(startDate) }) { Text(format.format(startDate.time)) }
        Text(stringResource(R.string.recording_end_date), Modifier.padding(top = 8.dp))
        TextButton(onClick = { pick(endDate) }) { Text(format.format(endDate.time)) }
    }
}
