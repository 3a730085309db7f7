package unnamed

/**
 * One-shot events of the search screens (SearchViewModel2.queryFlow), handled by the screen's
 * activity (UiEventCoroutine kind 5): what playing a live result gives (a [SearchPlayAction]), or
 * the screen that shows a selected result.
 */
sealed interface SearchEvent {
    /** The results are reloading: the screen drops its selected item. */
    data object ClearSelectedItem : SearchEvent

    /** Open a result's programme screen (SingleProgramActivity): [id] read as [kind] says. */
    data class OpenSingleProgram(val id: String, val kind: ProgramIdKind) : SearchEvent

    /** Open the programmes of a result (MultiProgramActivity): a content, a replay collection or a collection. */
    data class OpenMultiProgram(val args: ProgramNavArgs) : SearchEvent

    /** What the id of an [OpenSingleProgram] names: a programme, a replay, or a VOD content. */
    enum class ProgramIdKind { PROGRAM, REPLAY, VOD }
}
