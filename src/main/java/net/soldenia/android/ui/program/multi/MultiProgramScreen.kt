package net.soldenia.android.ui.program.multi

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import net.soldenia.android.ui.program.model.UiProgram
import unnamed.MultiProgramViewModel
import unnamed.PageData
import unnamed.ProgramDetailsText
import unnamed.ProgramStateScreen
import unnamed.UiEntityMessage

/**
 * The multi program screen (MultiProgramActivity): the loaded page's programs, each entity's
 * header then its details.
 */
@Composable
fun MultiProgramScreen(viewModel: MultiProgramViewModel, onReturn: () -> Unit) {
    val state by viewModel.uiState.collectAsState()
    ProgramStateScreen(state, onReturn) { data ->
        when (data) {
            is UiProgram -> ProgramDetailsText(data)
            is UiEntityMessage -> ProgramDetailsText(data.header)
            is PageData -> Column { data.entities.forEach { ProgramDetailsText(it.header) } }
            is List<*> -> Column { data.filterIsInstance<UiEntityMessage>().forEach { ProgramDetailsText(it.header) } }
        }
    }
}
