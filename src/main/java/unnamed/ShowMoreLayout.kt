package unnamed

/**
 * How a "show more" grid lays its items out (PlayerActionsHelper.buildShowMoreIntent): the row's
 * layout, handed to ShowMoreActivity as its ordinal (the LAYOUT_KEY extra). The landscape layouts
 * of a row all open as LANDSCAPE (MeasurementFlag.openShowMore).
 */
enum class ShowMoreLayout {
    BANNER,
    SQUARE,
    PORTRAIT,
    PORTRAIT_SMALL,
    LANDSCAPE,
}
