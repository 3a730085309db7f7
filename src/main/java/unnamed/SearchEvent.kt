package unnamed

/** One-shot events of the search screens (SearchViewModel2.queryFlow). */
sealed interface SearchEvent {
    /** The results are reloading: the screen drops its selected item. */
    data object ClearSelectedItem : SearchEvent

    /** What playing or opening the selected result gives (a [SearchPlayAction]). */
    data class Play(val action: SearchPlayAction) : SearchEvent
}
