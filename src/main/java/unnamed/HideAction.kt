package unnamed

/** What runs once the pre-content overlay is hidden (PreContentOverlayView): the content starts. */
fun interface HideAction {
    fun invoke()
}
