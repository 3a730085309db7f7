package unnamed

/**
 * One line of the record details' list (RecordDetailsViewModel.uiState): the recording as shown
 * ([item]) and whether it is selected ([isSelected]; the view model selects each line it builds).
 */
data class RecordDetails(
    val item: RecordItem,
    val isSelected: Boolean,
)
