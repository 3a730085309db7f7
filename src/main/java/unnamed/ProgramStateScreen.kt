package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.material3.Button
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import net.soldenia.android.ui.program.model.UiProgram
import net.soldenia.androidmobile.R

/**
 * The program screens' frame (SingleProgramScreen, MultiProgramScreen): a back button, then the
 * program state: a progress while loading, the error's text, or the loaded content drawn by
 * [loaded].
 */
@Composable
fun ProgramStateScreen(state: UiStateBase, onReturn: () -> Unit, loaded: @Composable (Any?) -> Unit) {
    Column(Modifier.fillMaxSize()) {
        TextButton(onClick = onReturn) { Text(stringResource(R.string.cancel)) }
        when (state) {
            is LoadedState<*> -> loaded(state.data)
            is ErrorState2 -> Text(state.error.resolve(LocalContext.current), Modifier.padding(16.dp))
            is ErrorState -> Text(state.message.resolve(LocalContext.current), Modifier.padding(16.dp))
            else -> Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { CircularProgressIndicator() }
        }
    }
}

/** A program's details: its title, subtitle, first data line, actions, second data line and description. */
@Composable
fun ProgramDetailsText(program: UiProgram) {
    Column(Modifier.verticalScroll(rememberScrollState()).padding(16.dp)) {
        Text(program.title, style = MaterialTheme.typography.headlineSmall)
        if (program.subtitle.isNotEmpty()) Text(program.subtitle, style = MaterialTheme.typography.titleMedium)
        DataLine(program.globalData1)
        ProgramActions(program.actions)
        DataLine(program.globalData2)
        Text(program.description, Modifier.padding(top = 12.dp), style = MaterialTheme.typography.bodyMedium)
    }
}

/**
 * A data line's items (ItemMapper.buildItems) as one text: its texts, badges and age ratings, its
 * separators as a dot; nothing for an empty line.
 */
@Composable
fun DataLine(items: List<*>) {
    val context = LocalContext.current
    val text = items.mapNotNull {
        when (it) {
            is TextItem -> it.text.resolve(context)
            is BadgeItem -> it.text.resolve(context)
            is IconItem -> it.icon.label
            is SeparatorItem -> "·"
            else -> null
        }
    }.joinToString(" ")
    if (text.isNotEmpty()) Text(text, style = MaterialTheme.typography.bodyMedium)
}

/**
 * A program's action row (the items PlayerActionsHelper builds): the play button, then a button for
 * each other action, labelled with its own text or, without one, by its style.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun ProgramActions(actions: List<*>) {
    FlowRow(Modifier.padding(top = 12.dp)) {
        actions.forEach { action ->
            when (action) {
                is PlayAction -> Button(onClick = action.onPlay) { Text(stringResource(R.string.action_play)) }
                is ButtonAction -> TextButton(onClick = action.onClick) { Text(stringResource(action.label())) }
            }
        }
    }
}

/** The text of [ButtonAction]: its first description, else the one of its style. */
private fun ButtonAction.label(): Int = descriptions.firstOrNull() ?: when (style.toInt()) {
    2 -> R.string.action_delete_recording
    3 -> R.string.program_action_bookmark
    5 -> R.string.program_action_more
    6 -> R.string.program_action_record
    7, 9 -> R.string.program_action_start_over
    8 -> R.string.program_action_start_over_unavailable
    10 -> R.string.program_action_trailer
    else -> R.string.program_action_unavailable
}
