package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Button
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.launch
import net.soldenia.android.ui.main.record.delete.RecordingsDeleteActivity
import net.soldenia.androidmobile.R

/**
 * The recordings delete screen (RecordingsDeleteActivity's content, through ComposeDeleteLambda):
 * the recordings offered for deletion with their tick boxes, the ticked total, and the buttons to
 * keep them (closes the screen) or delete the ticked ones. The activity's effects follow the state.
 */
@Composable
fun RecordingsDeleteScreen(activity: RecordingsDeleteActivity) {
    val viewModel = activity.viewModel.value
    val state by viewModel.uiState.collectAsState()
    val scope = rememberCoroutineScope()
    activity.recordingsDeleteEffects(state, currentComposer, 0)
    if (state.loading) {
        Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { CircularProgressIndicator() }
        return
    }
    Column(Modifier.fillMaxSize().padding(16.dp)) {
        Text(
            pluralStringResource(R.plurals.recording_delete_suggestion_list_title, state.selectedIds.size, state.selectedIds.size),
            style = MaterialTheme.typography.titleLarge,
        )
        Text(
            stringResource(R.string.recording_delete_suggestion_list_total_duration, "${state.selectedDuration / 3600}h${"%02d".format(state.selectedDuration % 3600 / 60)}"),
            Modifier.padding(vertical = 8.dp),
        )
        LazyColumn(Modifier.weight(1f)) {
            items(state.recordings) { record ->
                val id = record.record?.id
                Row(
                    Modifier.fillMaxWidth().clickable(enabled = id != null) { id?.let(viewModel::toggle) }.padding(vertical = 8.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Checkbox(checked = id in state.selectedIds, onCheckedChange = { id?.let(viewModel::toggle) })
                    Text(record.live?.title.orEmpty())
                }
            }
        }
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
            TextButton(onClick = activity::finish) { Text(stringResource(R.string.recording_delete_watched_suggestion_dont_delete)) }
            Button(
                onClick = { scope.launch { viewModel.deleteSelected() } },
                enabled = !state.deleting && state.selectedIds.isNotEmpty(),
            ) { Text(stringResource(R.string.confirm)) }
        }
    }
}
