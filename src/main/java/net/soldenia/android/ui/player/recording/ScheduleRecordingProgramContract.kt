package net.soldenia.android.ui.player.recording

import net.soldenia.android.ui.record.NpvrQuotaContract
import net.soldenia.core.repository.ApiException
import net.soldenia.core.repository.model.RecordQuota
import unnamed.RecordingFragmentData

/**
 * Program-level scheduling callbacks. Compared with the channel contract, it adds player info and
 * the incomplete-recording flag.
 */
interface ScheduleRecordingProgramContract : NpvrQuotaContract {

    fun showPlayerInfo(recordingFragmentData: RecordingFragmentData)

    /**
     * Called after the recording has been scheduled/cancelled
     */
    fun onNextStep(success: Boolean)

    /**
     * Called to show that a recording has been successfully scheduled/cancelled
     * @param willBeIncomplete true if the recording will be incomplete at the end of the program
     */
    fun showRecordingSuccess(willBeIncomplete: Boolean)

    /**
     * Called when an error occurred during a recording which was planned
     * @param e the error
     */
    fun showRecordingError(e: ApiException, formatArgs: List<String> = emptyList())

    /**
     * Called once the NPVR quota has been successfully retrieved
     */
    fun showRecordQuota(recordQuota: RecordQuota)
}
