package net.soldenia.android.ui.program.single

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import net.soldenia.android.ui.program.model.UiProgram
import unnamed.ProgramDetailsInteractor
import unnamed.ProgramDetailsText
import unnamed.ProgramStateScreen

/** The single program screen (SingleProgramActivity): the loaded program's details. */
@Composable
fun SingleProgramScreen(viewModel: ProgramDetailsInteractor, onReturn: () -> Unit) {
    val state by viewModel.state.collectAsState()
    ProgramStateScreen(state, onReturn) { data ->
        (data as? UiProgram)?.let { ProgramDetailsText(it) }
    }
}
