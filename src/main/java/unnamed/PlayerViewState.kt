package unnamed

/** The state of PlayerViewModel: the index the user selected, null until a first selection. */
data class PlayerViewState(val selectedIndex: Int? = null)
