package unnamed

import androidx.annotation.StringRes

/**
 * A recording action of the program screens (BaseProgramViewModel's cancel-scheduled and delete):
 * the record it acts on, its program, whether it is a popular record, and the messages that tell
 * its success or failure.
 */
data class RecordingAction(
    val recordingId: String,
    val programId: String,
    val isPopularRecord: Boolean,
    @StringRes val successMessageResId: Int,
    @StringRes val failureMessageResId: Int,
)
