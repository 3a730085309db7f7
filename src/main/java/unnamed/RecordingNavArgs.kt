package unnamed

import kotlinx.parcelize.Parcelize

/**
 * SingleProgramActivity opened on a recording (its EXTRA_NAV_ARGS; DispatchingSuspendLambda opens it
 * with `RecordingNavArgs(recording.recordId, false)`); [fromResumable] when opened from the resumable row.
 */
@Parcelize
data class RecordingNavArgs(val recordingId: String, val fromResumable: Boolean) : SingleProgramNavArgs()
