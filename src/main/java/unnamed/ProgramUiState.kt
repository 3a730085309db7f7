package unnamed

/**
 * What the program page shows (ComposeHelpers.renderProgramDetails): a header text, a progress bar
 * with its value between start and end, and a footer text.
 */
class ProgramUiState(
    @JvmField val header: ErrorText,
    @JvmField val progress: Int,
    @JvmField val start: Int,
    @JvmField val end: Int,
    @JvmField val footer: ErrorText,
)
