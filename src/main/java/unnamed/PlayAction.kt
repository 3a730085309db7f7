package unnamed

/** The play button of a program's action row (PlayerActionsHelper). */
class PlayAction(val onPlay: () -> Unit) : ItemData
