package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import net.soldenia.androidmobile.R

/** The suggested records list: tonight's programs; a tap opens the program's booking dialog. */
@Composable
fun SuggestedRecordsScreen(viewModel: SuggestedRecordsViewModel) {
    val state by viewModel.uiState.collectAsState()
    when (val current = state) {
        SuggestedRecordsViewState.Loading -> Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            CircularProgressIndicator()
        }
        is SuggestedRecordsViewState.Error -> Column(
            Modifier.fillMaxSize().padding(24.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(current.message.resolve(LocalContext.current))
            TextButton(onClick = viewModel::loadSuggestions) { Text(stringResource(R.string.validate)) }
        }
        is SuggestedRecordsViewState.Content -> LazyColumn(Modifier.fillMaxSize()) {
            items(current.programs) { program ->
                Column(
                    Modifier.fillMaxWidth().clickable { viewModel.selectProgram(program) }.padding(16.dp),
                ) {
                    Text(program.title.orEmpty(), style = MaterialTheme.typography.titleMedium)
                    program.subTitle?.let { Text(it, style = MaterialTheme.typography.bodyMedium) }
                }
            }
        }
    }
}

/** The booking dialog of [bookingState]: confirm records the program, cancel closes the dialog. */
@Composable
fun RecordDialogHandler(bookingState: BookingState, viewModel: SuggestedRecordsViewModel) {
    val booking by viewModel.booking.collectAsState()
    val inProgress = booking?.second == BookingState.Status.IN_PROGRESS
    AlertDialog(
        onDismissRequest = { viewModel.selectProgram(null) },
        title = { Text(bookingState.program.title.orEmpty()) },
        text = {
            if (booking?.second == BookingState.Status.FAILED) Text(stringResource(R.string.error_generic))
        },
        confirmButton = {
            TextButton(onClick = viewModel::confirmBooking, enabled = !inProgress) { Text(stringResource(R.string.confirm)) }
        },
        dismissButton = {
            TextButton(onClick = { viewModel.selectProgram(null) }) { Text(stringResource(R.string.cancel)) }
        },
    )
}
