package unnamed

import net.soldenia.android.ui.player.recording.delete.RecordingDeleteConfirmationContract

/**
 * The presenter of the recording delete confirmation (RecordingDeleteConfirmationFragment): the
 * deletion its confirm button starts (SwitchingLambda kind 27, a [DeleteRecordingsTask]) runs in
 * this scope and reports its outcome to [view].
 */
class RecordingDeleteConfirmationPresenter(val view: RecordingDeleteConfirmationContract) : BasePresenter()
