package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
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

/** A program's details: its title, subtitle and description. */
@Composable
fun ProgramDetailsText(program: UiProgram) {
    Column(Modifier.verticalScroll(rememberScrollState()).padding(16.dp)) {
        Text(program.title, style = MaterialTheme.typography.headlineSmall)
        if (program.subtitle.isNotEmpty()) Text(program.subtitle, style = MaterialTheme.typography.titleMedium)
        Text(program.description, Modifier.padding(top = 12.dp), style = MaterialTheme.typography.bodyMedium)
    }
}
