package unnamed

/**
 * The card of the program a recording is scheduled for (SavedProgramViewModel.uiState): its title,
 * channel, duration text, broadcast date and time text, and the live tag's icon when the program
 * has started.
 */
data class ProgramCardData(
    val title: String?,
    val channelName: String?,
    val channelNumber: String?,
    val durationText: TextResource?,
    val broadcastText: TextResource,
    val tagStartResIcon: Int?,
)
