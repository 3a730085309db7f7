package unnamed

/**
 * The card of the program a recording is scheduled for (SavedProgramViewModel.uiState): its title,
 * channel, duration text, broadcast date and time text, and the live tag's icon when the program
 * has started. On the schedule-live screen it also holds the recording's margins, in minutes
 * ([marginBefore]: null where no margin before can be set, the program being on air; [marginAfter]).
 */
data class ProgramCardData(
    val title: String?,
    val channelName: String?,
    val channelNumber: String?,
    val durationText: TextResource?,
    val broadcastText: TextResource,
    val tagStartResIcon: Int?,
    val marginBefore: Int? = null,
    val marginAfter: Int = 0,
) {
    /** The broadcast date and time, as the recording modal names it. */
    val dateText: TextResource
        get() = broadcastText
}
