package unnamed

import net.soldenia.android.ui.program.model.UiProgram

/**
 * One entity of a multi-program page (MultiProgramViewModel's entity builders, listed by
 * MultiPageMapper): its id, the program as its header shows it (entity title, header data lines)
 * and the program as its details show it.
 */
data class UiEntityMessage(
    val entityId: String,
    val header: UiProgram,
    val detail: UiProgram,
)
