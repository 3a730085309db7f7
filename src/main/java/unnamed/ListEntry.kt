package unnamed

/** One entry of a home row; [payload] is what a click on it opens. */
sealed interface ListEntry {
    val imgData: String
    val payload: ContentType<*>
    val title: String?
}
