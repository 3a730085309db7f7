package unnamed

/** A grid's state before its items are loaded (ShowMoreGridViewModel.gridState's first value). */
object DefaultGridState
